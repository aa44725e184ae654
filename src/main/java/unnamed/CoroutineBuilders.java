/*
 * Calls kotlinx.coroutines' withContext with untyped arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Hands on to kotlinx.coroutines' withContext; continuations come as plain objects. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Object block, Object continuation) {
        // block must be a suspend lambda and continuation a Continuation, or the casts fail. When
        // the block suspends, the return value is the COROUTINE_SUSPENDED marker rather than a
        // result.
        return BuildersKt.withContext(context, (Function2) block, (Continuation<Object>) continuation);
    }
}
