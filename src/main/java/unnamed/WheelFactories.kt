package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' Channel(capacity) with its shrunk default mask. */
object ChannelFactory {
    fun create(capacity: Int, defaults: Int, onUndeliveredElement: ((Any?) -> Unit)?): PendingChannel =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)
}

/** Compose's AnimationState(initialValue) with its shrunk default mask. */
object AnimationStates {
    fun create(initialValue: Float, defaults: Int): AnimationState<Float, AnimationVector1D> = AnimationState(initialValue)
}

/** Offsets and sequences of the wheel-scroll logic. */
object Common {
    /** A packed Offset(x, y). */
    fun packFloats(x: Float, y: Float): Long = Offset(x, y).packed

    /** Iterates what source hands out, until it hands out null. */
    fun iteratorOf(source: UntilNullBlock): Iterator<Any?> = iterator {
        while (true) {
            yield(source.next() ?: break)
        }
    }
}
