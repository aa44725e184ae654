/*
 * Runs one wheel scroll to its end. Each pass hands the distance left to the fling controller and
 * keeps the part it did not consume in remaining. The loop repeats while awaitNextDelta reports
 * another delta within threshold.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The body of one wheel scroll: scrolls the remaining distance, then, while further deltas come
 * within threshold milliseconds, scrolls those as well. Scrolling stops early when a step is not
 * consumed in full.
 */
class WheelScrollBlock(
    val remaining: Ref.FloatRef,
    val animationState: Ref.ObjectRef<Any?>,
    val pending: Ref.ObjectRef<ScrollDelta>,
    val threshold: Float,
    val controller: FlingController,
    val maxSpeed: Float,
    val logic: ScrollLogic,
    val completion: Continuation<Any?>?,
) {
    suspend fun invoke(holder: ScrollScopeHolder) {
        do {
            val delta = remaining.element
            val consumed = controller.consumeDelta(holder, delta)
            remaining.element = delta - consumed
            // If a pass consumes nothing of a non-negligible delta, the scroll ends there without
            // waiting for more deltas; a negligible delta does not end it.
            if (ScrollDeltas.isNegligible(consumed) && !ScrollDeltas.isNegligible(delta)) {
                return
            }
        } while (FlingController.awaitNextDelta(controller, pending, remaining, logic, animationState, threshold.toLong()))
    }
}
