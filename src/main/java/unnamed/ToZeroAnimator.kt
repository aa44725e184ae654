/*
 * Drives a residual value toward zero one animation frame at a time, calling onFrame after each
 * frame, and refuses to start while a previous run is active. animateToZero is a resumable state
 * machine: a ToZeroContinuation stores the label, plus the step, callback and duration scale,
 * across each withFrameNanos wait. Whether the run ends normally or by an exception,
 * lastFrameTime, startValue and isAnimating are reset, so the next call starts fresh.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ToZeroAnimator(spec: AnimationSpec<Float>) {
    var startValue: AnimationVector1D = ZERO_VALUE
    val scope = spec.vectorize(Float.VectorConverter)
    /**
     * Set for the whole of a run; a second call during it fails with an error instead of animating
     * twice.
     */
    var isAnimating = false
    var lastFrameTime = Long.MIN_VALUE
    var residual = 0f

    fun animateToZero(consumer: (Float) -> Unit, onFrame: Runnable, continuation: Continuation<Any?>): Any? {
        // a continuation being resumed carries the sign bit in its label
        val frame = if (continuation is ToZeroContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the plain label before it is read below.
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            ToZeroContinuation(this, continuation)
        }
        val result = frame.result
        val state = frame.label
        val suspended = COROUTINE_SUSPENDED
        var scale = 0f
        var callback: Runnable? = null
        var step: ((Float) -> Unit)? = null
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (isAnimating) {
                    error("animateToZero called while previous animation is running")
                }
                val durationScale = frame.context[MotionDurationScale]
                // Without a MotionDurationScale in the context the scale is 1; a scale of 0 lets
                // the loop below run at most one frame.
                scale = if (durationScale != null) durationScale.scaleFactor else 1.0f
                isAnimating = true
            }
            1 -> {
                scale = frame.scaleRef
                callback = frame.callbackRef
                step = frame.spill as ((Float) -> Unit)?
            }
            2 -> callback = frame.spill as Runnable?
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        try {
            if (state == 2) {
                ResultUtils.throwOnFailure(result)
                callback!!.run()
            } else {
                var runLoop = true
                if (state == 0) {
                    step = consumer
                    callback = onFrame
                } else {
                    ResultUtils.throwOnFailure(result)
                    callback!!.run()
                    // On resume from a loop frame, the callback runs for that frame first, and
                    // looping continues only when the scale is not zero.
                    runLoop = scale != 0f
                }
                if (runLoop) {
                    do {
                        // The loop stops once the residual is within 0.01 of zero. Example: a
                        // residual of 0.005 skips the loop but is still nonzero, so the settle
                        // frame below runs.
                        if (Math.abs(residual) < 0.01f) break
                        val frameStep = ScaledFrameStep(this, scale, step)
                        // step, callback and scale are saved before waiting because the method
                        // returns on suspension and reads them back from the frame at label 1.
                        frame.spill = step
                        frame.callbackRef = callback
                        frame.scaleRef = scale
                        frame.label = 1
                        if (CoroutineHelpers.frameClock(frame.context).withFrameNanos(frameStep, frame) === suspended) {
                            return suspended
                        }
                        callback!!.run()
                    } while (scale != 0f)
                }
                // one last frame settles whatever is left
                if (Math.abs(residual) != 0f) {
                    val settle = IndexedLambda(21, this, step)
                    // Only the callback is needed after the settle frame, so it alone is saved,
                    // and label 2 skips the loop on resume.
                    frame.spill = callback
                    frame.callbackRef = null
                    frame.label = 2
                    if (CoroutineHelpers.frameClock(frame.context).withFrameNanos(settle, frame) === suspended) {
                        return suspended
                    }
                    callback!!.run()
                }
            }
        } catch (e: Throwable) {
            // Resetting before rethrowing keeps a failed or cancelled run from leaving isAnimating
            // set.
            lastFrameTime = Long.MIN_VALUE
            startValue = ZERO_VALUE
            isAnimating = false
            throw e
        }
        lastFrameTime = Long.MIN_VALUE
        startValue = ZERO_VALUE
        isAnimating = false
        return Unit
    }

    companion object {
        @JvmField
        val ZERO_VALUE = AnimationVector1D(0f)
    }
}
