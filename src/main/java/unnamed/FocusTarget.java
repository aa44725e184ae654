/*
 * Keeps attachment, tree node and layout node as public fields, and leaves invalidation, state and
 * focus requests to subclasses.
 */
package unnamed;

/** A focus target node (Compose's FocusTargetNode), attached to a modifier node in a layout node. */
public abstract class FocusTarget {
    public boolean attached;
    public TreeNode node;
    public LayoutElement layoutNode;

    public abstract void invalidateFocus();

    public abstract FocusStateKind getFocusState();

    public abstract boolean requestFocus();

    /**
     * Returns the requestFocus result boxed as a Boolean.
     */
    public static Object lookup(FocusTarget target) {
        return target.requestFocus();
    }
}
