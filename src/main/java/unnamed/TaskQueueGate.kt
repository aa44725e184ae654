package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TaskQueueGate : Gate {
    var gate : Boolean = false
    val waiters = ArrayList<CancellableContinuation<Unit>>()

    suspend fun acquire() {
        // Already open: nothing to wait for
        if (this.gate) return

        var waiterToRemove: CancellableContinuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                waiterToRemove = cont
                waiters.add(cont)
            }
        } finally {
            waiterToRemove?.let { waiters.remove(it) }
        }
    }
}
