/*
 * One abstract entry point for a continuation to re-enter; the static runStage only forwards to
 * the instance method on host.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a SuspendContinuation: its suspend stage, re-entered on each resume. */
public abstract class SuspendHost {
    public abstract Object runStage(Object value, Continuation<Object> continuation);

    public static Object runStage(SuspendHost host, Object value, Continuation<Object> continuation) {
        return host.runStage(value, continuation);
    }
}
