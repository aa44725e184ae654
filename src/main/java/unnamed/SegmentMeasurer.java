/*
 * Moves a slot-table reader forward from its current group to an anchored target group and stores
 * a count in the IntHolder passed as argument 0. It first finds the nearest enclosing node group,
 * tallies the siblings before the current position, then descends into groups that contain the
 * target and skips the rest, reporting each node group it enters to the sink.
 */
package unnamed;

public final class SegmentMeasurer extends MeasureSegmentBase {
    public static final SegmentMeasurer INSTANCE = new SegmentMeasurer(0, 2, 1);

    // Stores the number of nodes that precede the target group inside its nearest node parent
    @Override
    public final void measure(MeasureParams params, SegmentSink sink, SegmentBuffer buffer, MeasureEnv env, MeasureCallback callback) {
        IntHolder result = (IntHolder) params.getArg(0);
        int target = buffer.indexOf((SegmentAnchor) params.getArg(1));
        // The target must lie after the current position; the reader never moves backwards.
        if (buffer.current >= target) {
            throw new IllegalStateException("Check failed");
        }
        SlotTableWalk.moveToParentOf(buffer, sink, target);
        int current = buffer.current;
        int parent;
        // Climbs from the current parent to the nearest ancestor that is a node, ending at -1 when
        // there is none, in which case counting starts at group 0.
        for (parent = buffer.parent; parent >= 0 && !buffer.isNode(parent); parent = buffer.parentOf(buffer.groups, parent)) {}
        int group = parent + 1;
        int count = 0;
        while (group < current) {
            if (buffer.isInGroup(current, group)) {
                if (buffer.isNode(group)) {
                    // Entering a node group on the path to the current position resets the count,
                    // so only siblings within the innermost node are counted.
                    count = 0;
                }
                group++;
                continue;
            }
            // A skipped node group adds 1, and any other group adds the value held in the low 26
            // bits of its second slot word.
            count += buffer.isNode(group) ? 1 : buffer.groups[buffer.address(group) * 5 + 1] & 0x3ffffff;
            group += buffer.groupSize(group);
        }
        int position;
        while (true) {
            position = buffer.current;
            if (position >= target) {
                break;
            }
            if (buffer.isInGroup(target, position)) {
                int entered = buffer.current;
                // Entering a group flagged with bit 0x40000000 sends that group's node down the
                // sink and restarts the count.
                if (entered < buffer.currentEnd && (buffer.groups[buffer.address(entered) * 5 + 1] & 0x40000000) != 0) {
                    sink.down(buffer.node(buffer.current));
                    count = 0;
                }
                buffer.startGroup();
                continue;
            }
            // Each group passed over before the target adds what skipGroup returns.
            count += buffer.skipGroup();
        }
        if (position != target) {
            throw new IllegalStateException("Check failed");
        }
        result.value = count;
    }

    public SegmentMeasurer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
