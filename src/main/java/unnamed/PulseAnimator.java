/*
 * Calls rememberInfiniteTransition and animateFloat on the unwrapped composer, with the fixed
 * labels "InfiniteTransition" and "FloatAnimation" and zero flags. Callers get back a remembered
 * transition and a looping float State.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;

/** Hands on to rememberInfiniteTransition and animateFloat. */
public final class PulseAnimator {
    private PulseAnimator() {
    }

    public static InfiniteTransition rememberTransition(Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer.real, 0, 0);
    }

    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> spec, Composer composer, int changed, int defaults) {
        // The returned State moves between initialValue and targetValue as spec repeats. Reading
        // its value during composition gives the current frame's float.
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, "FloatAnimation", composer.real, 0, 0);
    }
}
