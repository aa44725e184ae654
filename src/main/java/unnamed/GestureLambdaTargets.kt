/*
 * Declares the types the gesture lambdas work on: the drag node, its screen mapping, the velocity
 * and event sinks, and the scroll logic. PackedOffset does all the offset arithmetic. Each of its
 * steps unpacks both floats, combines them per axis in float, and packs the result back into one
 * Long.
 */
package unnamed

// Declarations for the gesture lambdas that ComposeContentLambda copies from foundation (kind 1
// the draggable's drag step, the default kind the accessibility scroll step); no app job reaches
// them. Offsets and deltas are packed floats, x high and y low.

/** A draggable's node: its offset, where its drag events go, and where it sits on screen. */
abstract class DragGestureNode {
    @JvmField
    var offset = 0L
    @JvmField
    var dragEvents: DragEventChannel? = null

    abstract fun positionOnScreen(): Long
}

/** A node's local positions mapped to the screen. */
class ScreenPosition(private val node: DragGestureNode) {
    /**
     * Adds the node's own screen position per axis. For example, a node at (10, 20) maps local (3,
     * 4) to (13, 24). positionOnScreen is called again on every map.
     */
    fun map(local: Long) = PackedOffset.plus(node.positionOnScreen(), local)
}

object LayoutCoords {
    @JvmStatic
    fun of(node: DragGestureNode) = ScreenPosition(node)
}

/** The last position the drag step saw. */
class PreviousPosition {
    @JvmField
    var last = 0L
}

/** A velocity tracker fed with pointer changes at an offset. */
fun interface PointerVelocityTracker {
    fun add(change: DrawScope, offset: Long)
}

object PointerDispatch {
    @JvmStatic
    fun dispatch(target: PointerVelocityTracker, change: DrawScope, offset: Long) = target.add(change, offset)
}

/** Where a draggable's events go. */
fun interface DragEventChannel {
    fun send(event: Any?)
}

/** A drag's delta. */
class DragDelta(@JvmField val delta: Long)

/** A packed offset, with the offset arithmetic. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())

        private fun y(offset: Long) = Float.fromBits(offset.toInt())

        /**
         * The y bits are masked to 32 because widening a negative Int sign-extends. Without the
         * mask, y = -1f (raw bits 0xBF800000) would fill the x half with ones.
         */
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /**
         * Compares raw bits, so 0f and -0f on an axis count as different.
         */
        @JvmStatic
        fun equal(first: Long, second: Long) = first == second

        /**
         * Subtracts per axis; for example, (5, 7) minus (2, 3) gives (3, 4).
         */
        @JvmStatic
        fun minus(first: Long, second: Long) = pack(x(first) - x(second), y(first) - y(second))

        @JvmStatic
        fun plus(first: Long, second: Long) = pack(x(first) + x(second), y(first) + y(second))
    }
}

/** A scrollable's scrolling: deltas as offsets and back in its direction, and the scroll itself. */
abstract class ScrollableLogic {
    @JvmField
    var source: Any? = null

    abstract fun toOffset(delta: Float): Long

    abstract fun toDelta(delta: Float): Float

    abstract fun reverse(offset: Long): Float

    /** Scrolls by the offset and gives what was consumed. */
    abstract fun performScroll(source: Any?, offset: Long, kind: Int): Long
}

/** The nested scroll scope of a scrollable, and its scrolling. */
class NestedScrollScopeHolder(@JvmField val scrollLogic: ScrollableLogic)
