/*
 * Suspend lambdas that run with a caller's CoroutineScope. SuspendTask starts the SuspendStep(2,
 * null) coroutine, waits for one value from the Channel held in target, and cancels that coroutine
 * whether the wait returns or throws. ScopedTask passes the scope straight to its owner's run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Merged suspend lambdas run in a scope, by kind: 16 receives from a channel while a frame loop
 * (SuspendStep kind 5) keeps the frames coming, and stops the loop after.
 */
class SuspendTask(private val target: Any?, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // UNDISPATCHED runs SuspendStep on this thread up to its first suspension, before receive
        // starts waiting.
        val frames = scope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendStep(2, null) as suspend CoroutineScope.() -> Unit)
        try {
            return (target as Channel<Any?>).receive()
        } finally {
            frames.cancel()
        }
    }
}

/** Merged suspend lambdas run in a scope, by kind: 2 hands the scope to its owner's work. */
class ScopedTask(private val owner: TaskOwner, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.run(scope)
}
