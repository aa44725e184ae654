/*
 * Adapts StateObjectImpl to SnapshotRecord: the overrides that take StateRecord cast their
 * arguments and pass them to the typed methods, so subclasses deal only with SnapshotRecords.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Compose runtime's StateObjectImpl under the names its copies use: the first record, assign for
 * prependStateRecord, and mergeRecords over SnapshotRecords.
 */
public abstract class StateObjectBase extends StateObjectImpl {
    @Override
    public abstract SnapshotRecord getFirstStateRecord();

    public abstract void assign(SnapshotRecord value);

    /** Merges concurrent writes; null means they cannot be merged. */
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Subclasses that do not override this report every conflicting write as unmergeable.
        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        // A record that is not a SnapshotRecord throws ClassCastException here rather than
        // reaching assign.
        assign((SnapshotRecord) value);
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Null records pass the casts unchanged and reach the typed mergeRecords as null.
        return mergeRecords((SnapshotRecord) previous, (SnapshotRecord) current, (SnapshotRecord) applied);
    }
}
