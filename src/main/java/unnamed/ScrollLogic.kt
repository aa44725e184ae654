/*
 * Converts between one-axis scroll values and packed two-axis offsets according to orientation. It
 * mirrors them when reverseDirection is set, and leaves running the scroll itself to subclasses.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

/**
 * A scrollable's direction logic (foundation's ScrollingLogic): turns a scroll value along its
 * orientation into an offset and back, reverses it when the direction is reversed, and runs a
 * scroll in the scrollable's scope.
 */
abstract class ScrollLogic(val orientation: Orientation, val reverseDirection: Boolean) {

    abstract suspend fun scroll(block: suspend (ScrollScopeHolder) -> Unit)

    fun valueToOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) Offset(value, 0f).packedValue else Offset(0f, value).packedValue

    fun offsetToValue(offset: Long): Float {
        // The other axis is dropped, so a vertical logic reads (5,8) as 8.
        val bits = if (orientation == Orientation.Horizontal) (offset shr 32).toInt() else offset.toInt()
        return Float.fromBits(bits)
    }

    fun reverseValue(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffset(offset: Long): Long {
        if (!reverseDirection) return offset
        // Both axes flip, so (3,-2) becomes (-3,2).
        val x = -Float.fromBits((offset shr 32).toInt())
        val y = -Float.fromBits(offset.toInt())
        return Offset(x, y).packedValue
    }
}
