/*
 * A suspending press-gesture callback over a PressGestureScope and an Offset. Its invoke has an
 * empty body, so it returns as soon as it is called.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/**
 * foundation's NoPressGesture: a press gesture of arity 3 (scope, offset, continuation) that does
 * nothing.
 */
class GestureBlock(val arity: Int, val completion: Continuation<Any?>?) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(p1: PressGestureScope, p2: Offset) {
    }
}
