package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

/** Shared singletons: the coroutine-context key of Compose's MotionDurationScale. */
public final class ObjectRegistry {
    public static final CoroutineContext.Key<MotionDurationScale> motionScaleKey = MotionDurationScale.Key;

    private ObjectRegistry() {
    }
}
