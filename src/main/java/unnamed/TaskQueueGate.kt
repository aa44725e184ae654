/*
 * Suspends callers of acquire until the first onGloballyPositioned call opens the gate. The gate
 * never closes again, so every later acquire returns at once.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TaskQueueGate : OnGloballyPositionedModifier {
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
            // Runs on both resume and cancellation, so a cancelled waiter is dropped from the
            // list; after a resume the list is already cleared.
            waiterToRemove?.let { waiters.remove(it) }
        }
    }

    // The first layout opens the gate and resumes every waiter
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!gate) {
            gate = true
            // Every waiter is resumed before the list is cleared, and later layouts skip this
            // block.
            waiters.forEach { it.resumeWith(Result.success(Unit)) }
            waiters.clear()
        }
    }
}
