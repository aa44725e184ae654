/*
 * Moves a position through a node tree: down goes into a node and up goes back to its parent.
 */
package unnamed;

/** The node tree an operation applies to (Compose runtime's Applier): down enters a node. */
public interface SegmentSink {
    void down(Object node);

    void up();
}
