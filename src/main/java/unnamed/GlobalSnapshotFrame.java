package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Compose's global snapshot as the copied state classes see it. */
public final class GlobalSnapshotFrame extends SnapshotFrame {
    public GlobalSnapshotFrame(Snapshot snapshot) {
        super(snapshot);
    }
}
