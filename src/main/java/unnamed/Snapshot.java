/*
 * Base for snapshots that carry an id, a parent SnapshotIdSet and a slot in
 * SnapshotKt.openSnapshots. A nonzero id reserves a slot under SnapshotKt.lock at construction,
 * keyed by an id taken from the parent set; id 0 reserves nothing and index stays -1. dispose
 * marks the id invalid and frees the slot inside the same lock, and releaseIndex frees a slot at
 * most once. Subclasses supply apply, close, the observers and nested snapshots.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public boolean dirty;
    public int index;
    public SnapshotIdSet parent;
    public long snapshotId;

    public Snapshot(long j, SnapshotIdSet snapshotIdSet) {
        this.parent = snapshotIdSet;
        this.snapshotId = j;
        SnapshotDefaults defaults = SnapshotKt.defaults;
        int i;
        if (j != 0) {
            // Take the lowest id recorded in the parent set, or keep this snapshot's id when none is set
            SnapshotIdSet parent = getParent();
            long lowerBound = parent.lowerBound;
            long[] lowerSet = parent.lowerSet;
            if (lowerSet != null) {
                j = lowerSet[0];
            } else {
                long lower = parent.lower;
                if (lower != 0) {
                    // Bit n of lower stands for lowerBound + n. For example, lowerBound 100 with
                    // lower 0b1000 gives 103.
                    j = Long.numberOfTrailingZeros(lower) + lowerBound;
                } else {
                    long upper = parent.upper;
                    if (upper != 0) {
                        // upper covers the 64 ids that follow lower's range.
                        lowerBound += 64;
                        j = Long.numberOfTrailingZeros(upper) + lowerBound;
                    }
                }
            }
            synchronized (SnapshotKt.lock) {
                i = SnapshotKt.openSnapshots.allocate(j);
            }
        } else {
            i = -1;
        }
        this.index = i;
    }

    public static void recycle(Snapshot snapshot) {
        SnapshotKt.pinningTable.release(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            updateInvalid();
            deactivate();
        }
    }

    public abstract void apply();

    public abstract Function1 getReadObserver();

    public abstract boolean getReadOnly();

    public int getReadCount() {
        return 0;
    }

    public SnapshotIdSet getParent() {
        return this.parent;
    }

    public long getSnapshotId() {
        return this.snapshotId;
    }

    public abstract Function1 getWriteObserver();

    public abstract void notifyInitialized();

    public abstract void close();

    public abstract void releasePinned();

    public abstract void recordModified(StateObject stateObject);

    public abstract Snapshot takeNestedSnapshot(Function1 function1);

    /**
     * Takes from the pool before releasing this snapshot, so the call cannot hand back the
     * instance it has just pooled.
     */
    public final Snapshot obtainPooled() {
        ObjectPool objectPool = SnapshotKt.pinningTable;
        Snapshot snapshot = (Snapshot) objectPool.take();
        objectPool.release(this);
        return snapshot;
    }

    public void updateInvalid() {
        // add returns a set that is assigned back to the shared field.
        SnapshotKt.invalidSnapshots = SnapshotKt.invalidSnapshots.add(getSnapshotId());
    }

    public final void releaseIndex() {
        int i = this.index;
        // A negative index means no slot is held. Setting it to -1 makes a second call do nothing.
        if (i >= 0) {
            SnapshotKt.releaseIndex(i);
            this.index = -1;
        }
    }

    public void deactivate() {
        releaseIndex();
    }

    public void setParent(SnapshotIdSet snapshotIdSet) {
        this.parent = snapshotIdSet;
    }

    public void setSnapshotId(long j) {
        this.snapshotId = j;
    }

    public void updateWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
