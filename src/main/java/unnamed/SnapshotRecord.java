/*
 * Records form a singly linked chain through next; the constructor only hands the snapshot id on
 * to StateRecord.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** A record of a state object's value in one snapshot (Compose runtime's StateRecord); next is the older one. */
public abstract class SnapshotRecord extends StateRecord {
    public SnapshotRecord next;

    public SnapshotRecord(long snapshotId) {
        super(snapshotId);
    }
}
