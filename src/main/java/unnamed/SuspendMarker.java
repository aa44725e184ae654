package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The stdlib's COROUTINE_SUSPENDED marker. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
