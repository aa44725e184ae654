/*
 * A wheel-scroll event held as a packed offset, a time and an immediacy flag. combine merges two
 * events so that queued events can be applied as one.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * One mouse-wheel scroll (foundation's MouseWheelScrollDelta): the packed offset, when it came,
 * and whether it is applied without animation. combine adds a later one to it.
 */
class ScrollDelta(val offset: Long, val timeMillis: Long, val applyImmediately: Boolean) {
    fun combine(other: ScrollDelta): ScrollDelta {
        // Adds x (the high 32 bits) and y (the low 32 bits) separately, so (1,2) and (3,-1) give
        // (4,1). The later time is kept, and the result is immediate if either event was.
        val sum = Offset(
            Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt()),
            Float.fromBits(offset.toInt()) + Float.fromBits(other.offset.toInt()),
        )
        return ScrollDelta(sum.packedValue, maxOf(timeMillis, other.timeMillis), applyImmediately || other.applyImmediately)
    }
}
