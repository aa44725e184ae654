package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.DelayKt;

/** Hands on to kotlinx.coroutines' delay and Compose's Float vector converter. */
public final class CommonUtils {
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private CommonUtils() {
    }

    /** delay, with the caller's continuation passed as a plain object (Kotlin callers pass their own). */
    @SuppressWarnings("unchecked")
    public static Object delay(long timeMillis, Object continuation) {
        return DelayKt.delay(timeMillis, (Continuation<? super Unit>) continuation);
    }
}
