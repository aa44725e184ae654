/*
 * An abstract layout node that holds its modifier chain by head and tail, with subclasses
 * supplying the parent.
 */
package unnamed;

/** A layout node (Compose's LayoutNode): its chain of modifier nodes and its parent. */
public abstract class LayoutElement {
    public NodeChain nodes;

    public abstract LayoutElement getParentElement();

    /** The chain's first and last modifier nodes. */
    public static final class NodeChain {
        public TreeNode head;
        public TreeNode tail;
    }
}
