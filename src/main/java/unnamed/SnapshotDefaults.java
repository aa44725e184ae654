package unnamed;

/** The defaults SnapshotKt keeps for new snapshots; it declares no members. */
public final class SnapshotDefaults {
}
