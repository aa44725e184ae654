/*
 * A mutable box with one value field, null until set and read back by whoever holds the same
 * instance.
 */
package unnamed;

/** A value a SuspendContinuation keeps across a suspension. */
public final class ResultHolder {
    public Object value;
}
