package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** Hands on to Compose runtime's snapshot functions (currentSnapshot, readable, current, overwritableRecord, notifyWrite). */
public final class Snapshots {
    public static final Object lock = SnapshotKt.getLock();

    private Snapshots() {
    }

    public static SnapshotFrame currentSnapshot() {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        return snapshot instanceof GlobalSnapshot ? new GlobalSnapshotFrame(snapshot) : new SnapshotFrame(snapshot);
    }

    public static StateRecord readable(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static StateRecord overwritable(StateRecord record, StateObject state, SnapshotFrame frame, StateRecord candidate) {
        return SnapshotKt.overwritableRecord(record, state, frame.snapshot, candidate);
    }

    public static void notifyWrite(SnapshotFrame frame, StateObject state) {
        SnapshotKt.notifyWrite(frame.snapshot, state);
    }
}
