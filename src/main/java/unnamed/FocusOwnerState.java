/*
 * Keeps the active and root targets as public fields and leaves resetting focus to subclasses.
 */
package unnamed;

/** The focus owner (Compose's FocusOwner): the active and root targets, and the focus reset. */
public abstract class FocusOwnerState {
    public FocusTarget activeTarget;
    public FocusTarget rootTarget;

    public abstract void resetFocus();
}
