/*
 * Static pass-throughs to kotlinx.coroutines' internal thread-context functions, plus a lookup
 * that wraps any UndispatchedCoroutine it finds in an UndispatchedContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Hands on to kotlinx.coroutines' thread-context helpers. */
public final class ThreadContexts {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    /**
     * Installs the context's thread elements and returns their old state, which must later be
     * given to restoreThreadContext with the same context.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static UndispatchedContext updateUndispatched(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        // Null when no UndispatchedCoroutine is found for the continuation.
        return coroutine == null ? null : new UndispatchedContext(coroutine);
    }
}
