/*
 * Fixes, for each slot-table operation, how many int and how many object arguments it takes, plus
 * a kind code. Subclasses do the work in measure, which receives the recorded arguments, a
 * SegmentSink, a SegmentBuffer, the remember manager and the error context.
 */
package unnamed;

/**
 * A change-list operation of the slot table (Compose runtime's Operation): its int and object
 * argument counts, and what it does when the change list is applied.
 */
public abstract class MeasureSegmentBase {
    public final int ints;
    public final int objects;
    public final int kind;

    public MeasureSegmentBase(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void measure(MeasureParams params, SegmentSink sink, SegmentBuffer buffer, MeasureEnv env, MeasureCallback callback);
}
