/*
 * Lets callers suspend for a number of milliseconds by passing their continuation untyped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Hands on to kotlinx.coroutines' delay. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** delay, with the caller's continuation passed as a plain object (Kotlin callers pass their own). */
    @SuppressWarnings("unchecked")
    public static Object delay(long timeMillis, Object continuation) {
        // Returns COROUTINE_SUSPENDED when the delay suspends and Unit otherwise; a non-positive
        // time returns at once, and anything that is not a Continuation throws ClassCastException.
        return DelayKt.delay(timeMillis, (Continuation<? super Unit>) continuation);
    }
}
