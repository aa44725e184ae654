/*
 * Extends Compose's pointer-event scope with a nullable continuation awaiting the next
 * PointerEvent and the node whose touchPadding widens where touches count.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation

/**
 * The scope a pointer-input handler runs in (Compose's AwaitPointerEventScope), with job, the
 * continuation waiting for the next event, and node, the modifier node whose touch padding applies.
 */
interface PointerEventHandler : AwaitPointerEventScope {
    val job: Continuation<PointerEvent>?
    val node: PointerInputNodeBounds
}
