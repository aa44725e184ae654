/*
 * Pointer gesture helpers on PointerEventHandler. await loops awaitPointerEvent until every change
 * in one event is a fresh press. awaitFinal waits for all changes to lift and gives up if one is
 * consumed or leaves the bounds. collect launches a block with an item.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Repeats awaiting events until every change in one of them is down
suspend fun PointerEventHandler.await(managedActuals: Boolean = true, loadAll: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    var result = this.awaitPointerEvent(loadAll)
    while (!result.allReady(managedActuals)) {
        result = this.awaitPointerEvent(loadAll)
    }
    return result.changes[0]
}

fun PointerEvent.allReady(managedActuals: Boolean): Boolean {
    val allReady = this.changes.all { q ->
        if (managedActuals) {
            // With managedActuals, a change must be unconsumed, not pressed before and pressed
            // now; otherwise only the down transition counts, consumed or not.
            !q.isConsumed && !q.previousPressed && q.pressed
        } else {
            q.changedToDownIgnoreConsumed()
        }
    }
    return allReady
}

/**
 * Returns the launched Job so the caller can cancel the block.
 */
fun CoroutineScope.collect(itemId: Any?, block: suspend (Any?) -> Unit): Job {
    return this.launch {
        block(itemId)
    }
}

// Returns the first change once all are up, or null if one is consumed or leaves the bounds
suspend fun PointerEventHandler.awaitFinal(pass: PointerEventPass): PointerInputChange? {
    var result = this.awaitPointerEvent(pass)
    while (true) {
        if (result.changes.all { it.changedToUpIgnoreConsumed() }) {
            break
        }
        if (result.changes.any { it.isConsumed || it.isOutOfBounds(this.size, this.node.touchPadding) }) {
            return null
        }
        // Reads the Final pass between events, so consumption by handlers later in the same
        // dispatch also cancels.
        if (this.awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed }) {
            return null
        }
        result = this.awaitPointerEvent(pass)
    }
    return result.changes[0]
}

val NoPressGesture = GestureBlock(3, null)
