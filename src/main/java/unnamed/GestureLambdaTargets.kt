package unnamed

// Declarations for the gesture lambdas that ComposeContentLambda copies from foundation (kind 1
// the draggable's drag step, the default kind the accessibility scroll step); no app job reaches
// them. Offsets and deltas are packed floats, x high and y low.

/** A draggable's node: its offset, where its drag events go, and where it sits on screen. */
abstract class OffsetTracker {
    @JvmField
    var offset = 0L
    @JvmField
    var pageHost: PageHost? = null

    abstract fun positionOnScreen(): Long
}

/** A node's local positions mapped to the screen. */
class ScreenPosition(private val node: OffsetTracker) {
    fun map(local: Long) = InsetsSnapper.plus(node.positionOnScreen(), local)
}

object LayoutCoords {
    @JvmStatic
    fun of(node: OffsetTracker) = ScreenPosition(node)
}

/** The last position the drag step saw. */
class SettingsField {
    @JvmField
    var last = 0L
}

/** A velocity tracker fed with pointer changes at an offset. */
fun interface ScrollTarget {
    fun add(change: DrawScope, offset: Long)
}

object PointerDispatch {
    @JvmStatic
    fun dispatch(target: ScrollTarget, change: DrawScope, offset: Long) = target.add(change, offset)
}

/** Where a draggable's events go. */
fun interface PageHost {
    fun send(event: Any?)
}

/** A drag's delta. */
class UiEventMessage(@JvmField val delta: Long)

/** A packed offset, with the offset arithmetic. */
class InsetsSnapper(@JvmField val packed: Long) {
    companion object {
        private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())

        private fun y(offset: Long) = Float.fromBits(offset.toInt())

        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun equal(first: Long, second: Long) = first == second

        @JvmStatic
        fun minus(first: Long, second: Long) = pack(x(first) - x(second), y(first) - y(second))

        @JvmStatic
        fun plus(first: Long, second: Long) = pack(x(first) + x(second), y(first) + y(second))
    }
}

/** A scrollable's scrolling: deltas as offsets and back in its direction, and the scroll itself. */
abstract class DensityScope {
    @JvmField
    var source: Any? = null

    abstract fun toOffset(delta: Float): Long

    abstract fun toDelta(delta: Float): Float

    abstract fun reverse(offset: Long): Float

    /** Scrolls by the offset and gives what was consumed. */
    abstract fun performScroll(source: Any?, offset: Long, kind: Int): Long
}

/** The nested scroll scope of a scrollable, and its scrolling. */
class AnimationSpecHolder(@JvmField val scrollLogic: DensityScope)
