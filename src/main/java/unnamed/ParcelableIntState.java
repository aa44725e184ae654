/*
 * Holds an int in Compose snapshot state that can also be written to a Parcel. The value lives in
 * a chain of IntStateRecord objects. Reads go through SnapshotKt.readable. Writes take the
 * snapshot lock, get an overwritable record for the current snapshot and then notify the write. In
 * a conflicting apply, the two sides merge only when they hold the same number. Parcelling stores
 * only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class ParcelableIntState extends StateObjectBase implements Parcelable, MutableState, IntValueState {
    public IntStateRecord state;

    public ParcelableIntState(int i) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        IntStateRecord record = new IntStateRecord(i, snapshot.getSnapshotId());
        // When the state is created inside a snapshot other than the global one, a second record
        // with id 1 is chained behind it. Snapshots other than the creating one then still find a
        // record with the initial value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new IntStateRecord(i, 1L);
        }
        this.state = record;
    }

    @Override
    public SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // A merge succeeds only on equal values: current 3 and applied 3 return current, while 3
        // against 4 returns null, which reports the conflict as unmergeable.
        if (((IntStateRecord) current).value == ((IntStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void assign(SnapshotRecord value) {
        this.state = (IntStateRecord) value;
    }

    public int getIntValue() {
        return SnapshotKt.readable(this.state, this).value;
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    public void setIntValue(int i) {
        IntStateRecord current = SnapshotKt.current(this.state);
        // Writing the same value is a no-op, so no record is created and no write notification is
        // sent.
        if (current.value != i) {
            IntStateRecord record = this.state;
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                // The record lookup and the assignment happen together under the global lock, so
                // no other writer can pick the same record in between.
                SnapshotKt.overwritableRecord(record, this, snapshot, current).value = i;
            }
            // The write is notified after the lock is released.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public void setValue(Object value) {
        // Any Number is accepted and truncated by intValue, so 3.9 becomes 3. A non-Number throws
        // ClassCastException.
        setIntValue(((Number) value).intValue());
    }

    @Override
    public String toString() {
        // SnapshotKt.current is used instead of readable, so printing the state records no read.
        return "MutableIntState(value=" + SnapshotKt.current(this.state).value + ")@" + hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }

    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new IntStateCreator(28);

}
