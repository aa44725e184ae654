package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * Animation specs of the copied library code: material-ripple's default state-layer tween (15 ms,
 * linear); a default spring with a visibility threshold.
 */
public final class AnimationSpecs {
    public static final TweenSpec<Float> defaultSpec = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());

    private AnimationSpecs() {
    }

    /** spring(visibilityThreshold) with its damping ratio and stiffness defaulted. */
    public static SpringSpec<Float> create(int defaults, float visibilityThreshold) {
        return AnimationSpecKt.spring(1f, 1500f, visibilityThreshold);
    }
}
