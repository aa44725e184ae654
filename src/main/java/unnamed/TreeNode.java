/*
 * Mutable node fields: its own and aggregate kind bit sets, an attached flag and a parent link.
 */
package unnamed;

/** A modifier node in a layout's chain (Compose's Modifier.Node): its kinds, those of its children, and its parent. */
public class TreeNode {
    public int kindSet;
    public int aggregateKindSet;
    public boolean attached;
    public TreeNode parent;
}
