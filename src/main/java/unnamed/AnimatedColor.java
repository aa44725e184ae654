/*
 * Animates toward the target colour through ComposeCallsKt.animateColorOf, using the runtime
 * composer and a changed mask of 0.
 */
package unnamed;

/** Hands on to animateColorAsState with its default spec (see ComposeCalls.animateColorOf). */
public final class AnimatedColor {
    private AnimatedColor() {
    }

    public static AnimatedColorState animate(long target, Object animationSpec, Composer composer, int changed, int defaults) {
        return ComposeCallsKt.animateColorOf(target, composer.real, 0);
    }
}
