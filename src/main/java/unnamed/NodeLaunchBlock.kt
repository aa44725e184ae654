/*
 * A coroutine body that hands the stored velocity to node.onWheelScrollStopped, so the fling runs
 * in whatever scope launches this block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Flings a scrollable node with the velocity a wheel scroll ended with. */
class NodeLaunchBlock(
    val node: ScrollNode,
    val velocity: Long,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.onWheelScrollStopped(velocity)
    }
}
