/*
 * Holds one mutable value, read and replaced directly through its public field.
 */
package unnamed;

/** A pending value a SuspendContinuation keeps across a suspension. */
public final class PendingState {
    public Object value;
}
