package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** Animation specs of the copied library code: material-ripple's default state-layer tween (15 ms, linear). */
public final class AnimationSpecs {
    public static final TweenSpec<Float> defaultSpec = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());

    private AnimationSpecs() {
    }
}
