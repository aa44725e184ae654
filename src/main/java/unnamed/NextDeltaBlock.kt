/*
 * Suspends on receive from the controller's fileOrChannel, cast to a Channel, and returns the next
 * element. If that channel is closed, receive throws instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** Waits for the next wheel delta of a controller's channel. */
class NextDeltaBlock(
    val controller: FlingController,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (controller.fileOrChannel as Channel<Any?>).receive()
}
