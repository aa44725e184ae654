/*
 * Climbs one group per pass, skipping to the end of the current group and closing it, until the
 * enclosing parent contains target; if it already does, nothing moves.
 */
package unnamed;

/** The slot-table walk of Compose runtime's operations (positionToParentOf). */
public final class SlotTableWalk {
    private SlotTableWalk() {
    }

    /** Leaves groups until the writer is in the parent of target, moving the sink up out of nodes. */
    public static void moveToParentOf(SegmentBuffer buffer, SegmentSink sink, int target) {
        while (!buffer.isInGroup(target, buffer.parent)) {
            buffer.skipToGroupEnd();
            if (buffer.isNode(buffer.parent)) {
                sink.up();
            }
            buffer.endGroup();
        }
    }
}
