/*
 * Declares a single no-argument action whose effect each implementer defines.
 */
package unnamed;

/** Something a callback dismisses. */
public interface Dismissible {
    void dismiss();
}
