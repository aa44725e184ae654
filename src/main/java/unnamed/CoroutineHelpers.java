/*
 * Exposes the context's frame clock, wrapped in FrameClock, and coroutineScope to callers that
 * hold untyped blocks and continuations.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Hands on to Compose's monotonicFrameClock and kotlinx.coroutines' coroutineScope. Continuations
 * come as plain objects, so that Kotlin callers pass their own.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static FrameClock frameClock(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Object block, Object continuation) {
        // The casts fail unless block is a suspend lambda and continuation is a Continuation; a
        // suspending block makes this return COROUTINE_SUSPENDED.
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation<Object>) continuation);
    }
}
