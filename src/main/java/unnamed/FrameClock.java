/*
 * Wraps a Compose MonotonicFrameClock so that withFrameNanos can be called with the callback and
 * the continuation as plain objects. Both are cast unchecked, and the clock's result goes back
 * unchanged; that result may be the coroutine suspension marker.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MonotonicFrameClock, whose withFrameNanos is called with an explicit continuation
 * (passed as a plain object, so that Kotlin callers pass their own).
 */
public final class FrameClock {
    public final MonotonicFrameClock clock;

    public FrameClock(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    @SuppressWarnings("unchecked")
    public Object withFrameNanos(Function1<? super Long, ?> onFrame, Object continuation) {
        return clock.withFrameNanos((Function1<Long, Object>) onFrame, (Continuation<Object>) continuation);
    }
}
