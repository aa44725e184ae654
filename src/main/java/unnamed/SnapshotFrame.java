package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** A Compose snapshot as the copied state classes see it. */
public class SnapshotFrame {
    public final Snapshot snapshot;

    public SnapshotFrame(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public long getSnapshotId() {
        return snapshot.getSnapshotId();
    }
}
