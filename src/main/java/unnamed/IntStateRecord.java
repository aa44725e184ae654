/*
 * A snapshot record carrying one int. assign copies the value from another record of the same
 * type. Both create forms make a new record with the current value, tagged either with the current
 * snapshot's id or with the id given.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/** The record of an int state in one snapshot (Compose runtime's IntStateStateRecord). */
public final class IntStateRecord extends SnapshotRecord {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((IntStateRecord) value).value;
    }

    @Override
    public StateRecord create() {
        return new IntStateRecord(value, SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new IntStateRecord(value, snapshotId);
    }
}
