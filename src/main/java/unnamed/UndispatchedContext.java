/*
 * Wraps one UndispatchedCoroutine. canReset returns clearThreadContext's answer, which tells the
 * caller whether it should restore the saved thread context itself.
 */
package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

/** kotlinx.coroutines' UndispatchedCoroutine as a resumed task sees it: whether it may restore the thread context. */
public final class UndispatchedContext {
    public final UndispatchedCoroutine<?> coroutine;

    public UndispatchedContext(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    public boolean canReset() {
        return coroutine.clearThreadContext();
    }
}
