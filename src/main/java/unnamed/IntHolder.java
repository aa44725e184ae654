/*
 * A single public int, starting at 0, that callers read and write directly.
 */
package unnamed;

/** A mutable int an operation writes its result to (Compose runtime's IntRef). */
public final class IntHolder {
    public int value;
}
