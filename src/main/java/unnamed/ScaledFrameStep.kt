/*
 * Advances ToZeroAnimator by one frame. Each frame restarts the animation from the current
 * residual, using the velocity kept in startValue, so playTime covers only the time since the
 * previous frame. The frame's movement goes to step and residual takes the new value.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

/**
 * One frame of ToZeroAnimator: advances its animation by the frame time (scaled by the motion
 * duration scale), moves residual to the new value and hands the change to step.
 */
class ScaledFrameStep(
    val animator: ToZeroAnimator,
    val scale: Float,
    val step: ((Float) -> Unit)?,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val animator = animator
        // Long.MIN_VALUE means no frame has run yet. With a nonzero scale, the first frame
        // therefore gets playTime 0 and moves nothing.
        if (animator.lastFrameTime == Long.MIN_VALUE) {
            animator.lastFrameTime = frameTime
        }
        val current = AnimationVector1D(animator.residual)
        // A zero scale jumps to the end: the whole duration plays and the value lands on
        // ZERO_VALUE. Otherwise the elapsed time is stretched, so 16,000,000 ns at scale 0.5 plays
        // 32,000,000 ns.
        val playTime = if (scale == 0f) {
            animator.scope.getDurationNanos(current, ToZeroAnimator.ZERO_VALUE, animator.startValue)
        } else {
            ((frameTime - animator.lastFrameTime) / scale).roundToLong()
        }
        val newValue = animator.scope.getValueFromNanos(playTime, current, ToZeroAnimator.ZERO_VALUE, animator.startValue).value
        // The velocity at playTime is stored back so that the next frame starts with it.
        animator.startValue = animator.scope.getVelocityFromNanos(playTime, current, ToZeroAnimator.ZERO_VALUE, animator.startValue)
        animator.lastFrameTime = frameTime
        // delta is how far this frame moved toward zero: residual 10 and newValue 7 hand step a
        // delta of 3.
        val delta = animator.residual - newValue
        animator.residual = newValue
        step?.invoke(delta)
    }
}
