/*
 * Keeps the shared snapshot state in static fields. SnapshotSlots has no locking of its own, so
 * releaseIndex holds lock around release.
 */
package unnamed;

/**
 * The global state of the copied snapshot classes: the lock, the open snapshots' slots, each
 * thread's current snapshot and the set of invalid snapshot ids.
 */
public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final SnapshotDefaults defaults = new SnapshotDefaults();
    public static final SnapshotSlots openSnapshots = new SnapshotSlots();
    public static final ObjectPool pinningTable = new ObjectPool();
    /**
     * SnapshotIdSet is immutable, so any change here means assigning a new set.
     */
    public static SnapshotIdSet invalidSnapshots = SnapshotIdSet.EMPTY;

    private SnapshotKt() {
    }

    public static void releaseIndex(int index) {
        synchronized (lock) {
            openSnapshots.release(index);
        }
    }
}
