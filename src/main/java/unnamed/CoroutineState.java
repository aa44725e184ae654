package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The stdlib's CoroutineSingletons.COROUTINE_SUSPENDED marker. */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
