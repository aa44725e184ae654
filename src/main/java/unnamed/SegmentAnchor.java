package unnamed;

/** A position in the slot table that survives edits (Compose runtime's Anchor). */
public interface SegmentAnchor {
}
