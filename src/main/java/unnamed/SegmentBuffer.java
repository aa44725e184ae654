/*
 * An abstract cursor over a slot table's group array. Callers move current through the groups,
 * start and end groups around parent, and read nodes and sizes by group index.
 */
package unnamed;

/**
 * The slot table being edited (Compose runtime's SlotWriter): groups are 5-int records, current
 * and parent the groups the writer is at, currentEnd the end of the parent.
 */
public abstract class SegmentBuffer {
    public int current;
    public int parent;
    public int currentEnd;
    public int[] groups;

    /**
     * Resolves an anchor to the index its group holds now.
     */
    public abstract int indexOf(SegmentAnchor anchor);

    public abstract boolean isNode(int group);

    public abstract int parentOf(int[] groups, int group);

    public abstract boolean isInGroup(int group, int parent);

    public abstract int address(int group);

    public abstract int groupSize(int group);

    public abstract Object node(int group);

    public abstract void startGroup();

    /** Skips the current group and returns the number of nodes it holds. */
    public abstract int skipGroup();

    /**
     * Moves current to currentEnd, the end of the parent group, past any remaining children.
     */
    public abstract void skipToGroupEnd();

    public abstract void endGroup();
}
