/*
 * Plain holder for one mutable focus target reference.
 */
package unnamed;

/** A focusable node with its focus target (Compose's FocusableNode). */
public class FocusPropsNode {
    public FocusTarget target;
}
