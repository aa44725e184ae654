/*
 * An enum of four redirect outcomes, holding only constants.
 */
package unnamed;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
