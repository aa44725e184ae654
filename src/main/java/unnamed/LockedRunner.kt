/*
 * Runs a block under a MutationGuard. It registers a MutationOwner built from the caller's Job and
 * priority, waits for the guard's lock, runs the block with the receiver, and then clears the
 * owner and releases the lock whether the block succeeded or failed. Progress is kept in label
 * across two possible suspensions: waiting for the lock (label 1) and the block itself (label 2).
 * Several fields hold different values at different points, so their meaning depends on label.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedRunner(
    val priority: MutatePriority,
    val guard: MutationGuard,
    val block: (Any?, Any?) -> Any?,
    val receiver: Any,
    continuation: CoroutineContinuation?
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    var heldLock: SuspendLock? = null
    /**
     * Holds the block while the lock is awaited, and the guard once the block is running.
     */
    var blockOrGuard: Any? = null
    var receiverRef: Any? = null
    var guardRef: MutationGuard? = null
    var label = 0
    /**
     * Holds the coroutine scope passed to create until label 0 runs, then the MutationOwner.
     */
    var scopeOrOwner: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineContinuation, p1) as LockedRunner).invokeSuspend(Unit)
    }

    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val runner = LockedRunner(priority, guard, block, receiver, continuation)
        runner.scopeOrOwner = value
        return runner
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val suspended = COROUTINE_SUSPENDED
        val activeGuard: MutationGuard
        val lock: SuspendLock
        val owner: MutationOwner
        var value: Any? = result
        var failure: Throwable? = null
        if (state == 0 || state == 1) {
            val activeBlock: (Any?, Any?) -> Any?
            val activeReceiver: Any?
            if (state == 0) {
                ResultUtils.throwOnFailure(result)
                // The owner is tied to the calling Job, and it is claimed on the guard before the
                // lock is awaited.
                val job = (scopeOrOwner as CoroutineScope).coroutineContext.get(Job) as Job
                owner = MutationOwner(priority, job)
                activeGuard = guard
                activeGuard.claim(owner)
                lock = activeGuard.lock
                scopeOrOwner = owner
                heldLock = lock
                activeBlock = block
                blockOrGuard = activeBlock
                activeReceiver = receiver
                receiverRef = activeReceiver
                guardRef = activeGuard
                label = 1
                // When acquire suspends, this instance resumes at label 1 with the block,
                // receiver, guard and lock restored from the fields saved above.
                if (lock.acquire(this) === suspended) return suspended
            } else {
                activeGuard = guardRef!!
                activeReceiver = receiverRef
                activeBlock = blockOrGuard as (Any?, Any?) -> Any?
                lock = heldLock!!
                owner = scopeOrOwner as MutationOwner
                ResultUtils.throwOnFailure(result)
            }
            try {
                scopeOrOwner = owner
                heldLock = lock
                blockOrGuard = activeGuard
                // The receiver and guard copies are dropped before the block runs; only the fields
                // that state 2 reads stay stored.
                receiverRef = null
                guardRef = null
                label = 2
                value = activeBlock.invoke(activeReceiver, this)
            } catch (e: Throwable) {
                failure = e
            }
            // A block that throws is not rethrown here; the failure is kept so that the owner is
            // cleared and the lock released first.
            if (failure == null && value === suspended) return suspended
        } else if (state == 2) {
            activeGuard = blockOrGuard as MutationGuard
            lock = heldLock!!
            owner = scopeOrOwner as MutationOwner
            try {
                // On resume after the block, a failed result becomes the failure, and otherwise
                // value keeps the block's result.
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // clear the current owner unless another one has already taken its place
            val reference = activeGuard.current
            while (!reference.compareAndSet(owner, null) && reference.get() === owner) {
            }
        } finally {
            // The release sits in finally so the lock is freed even if clearing the owner throws.
            lock.release(null)
        }
        // Example: a block that throws IllegalStateException still has the lock released before
        // the exception reaches the caller.
        if (failure != null) throw failure
        return value
    }
}
