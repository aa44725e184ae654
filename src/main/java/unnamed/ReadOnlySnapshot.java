package unnamed;

/**
 * A snapshot that allows reads only. Snapshots nested from it attach to parent2, never to this
 * one.
 */
public final class ReadOnlySnapshot extends Snapshot {
    public final UnaryFunction readObserver;
    public final Snapshot parent2;

    public ReadOnlySnapshot(long j, SnapshotIdSet invalid, UnaryFunction readObserver, Snapshot snapshot) {
        super(j, invalid);
        this.readObserver = readObserver;
        this.parent2 = snapshot;
        // Registers with the parent; dispose undoes this exactly once.
        snapshot.nestedActivated();
    }

    @Override
    public final void nestedDeactivated() {
        DimensionUtils.fail();
        throw null;
    }

    @Override
    public final void dispose() {
        Snapshot snapshot = this.parent2;
        if (this.disposed) {
            return;
        }
        // Pinning is released separately only when this id differs from the parent's.
        if (this.snapshotId != snapshot.getSnapshotId()) {
            closeAndReleasePinning();
        }
        snapshot.nestedDeactivated();
        this.disposed = true;
        synchronized (SnapshotKt.lock) {
            releasePinnedSnapshotsForCloseLocked();
        }
    }

    @Override
    public final UnaryFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return null;
    }

    @Override
    public final boolean getReadOnly() {
        return true;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject state) {
        SnapshotError snapshotError = SnapshotKt.readOnlyError;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(UnaryFunction readObserver) {
        // The new snapshot shares id, invalid set and parent, and merges both read observers.
        return new ReadOnlySnapshot(this.snapshotId, this.invalid, SnapshotKt.mergedReadObserver(readObserver, this.readObserver, true), this.parent2);
    }

    @Override
    public final void nestedActivated() {
        DimensionUtils.fail();
        throw null;
    }
}
