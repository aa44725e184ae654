/*
 * A coroutine body that hands a wheel-scroll block to its ScrollLogic to run as one scroll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs a wheel-scroll block as one scroll of its logic. */
class ScrollRunBlock(
    val logic: ScrollLogic,
    val block: WheelScrollBlock,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the logic's scroll finishes; the coroutine scope argument is not used.
        logic.scroll { holder -> block.invoke(holder) }
    }
}
