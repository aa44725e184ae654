package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Waits for the next wheel delta of a controller's channel. */
class NextDeltaBlock(
    val controller: FlingController,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (controller.fileOrChannel as PendingChannel).receive()
}
