package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Repeats awaiting events until every change in one of them is down
suspend fun PointerEventHandler.await(managedActuals: Boolean = true, loadAll: PointerPass = PointerPass.Main): PointerChange {
    var result = this.awaitEvent(loadAll)
    while (!result.allReady(managedActuals)) {
        result = this.awaitEvent(loadAll)
    }
    return result.changes[0]
}

fun PointerEventBatch.allReady(managedActuals: Boolean): Boolean {
    val allReady = this.changes.all { q ->
        if (managedActuals) {
            !q.isConsumed() && !q.previousPressed && q.pressed
        } else {
            q.wentDownIgnoringConsumed()
        }
    }
    return allReady
}

fun CoroutineScope.collect(itemId: ItemKey, block: suspend (ItemKey) -> Unit): Job {
    return this.launch {
        block(itemId)
    }
}

// Returns the first change once all are up, or null if one is consumed or leaves the bounds
suspend fun PointerEventHandler.awaitFinal(pass: PointerPass): PointerChange? {
    var result = this.awaitEvent(pass)
    while (true) {
        if (result.changes.all { it.wentUpIgnoringConsumed() }) {
            break
        }
        if (result.changes.any { it.isConsumed() || it.isOutsideBounds(this.node.touchPadding, this.boundsSize()) }) {
            return null
        }
        if (this.awaitEvent(PointerPass.Final).changes.any { it.isConsumed() }) {
            return null
        }
        result = this.awaitEvent(pass)
    }
    return result.changes[0]
}

val DEFAULT_GROUP = GestureBlock(3, null)
