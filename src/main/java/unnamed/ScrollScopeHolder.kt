/*
 * Pairs a scroll scope with the performer that applies each step. performScroll takes a packed
 * offset and a source code and returns the packed offset consumed.
 */
package unnamed

/** The scope a scroll runs in (foundation's NestedScrollScope): logic performs each scroll step. */
class ScrollScopeHolder(val logic: ScrollPerformer)

/** Performs one scroll step of offset towards scrollTarget and returns the offset consumed. */
interface ScrollPerformer {
    val scrollTarget: Any?

    fun performScroll(target: Any?, offset: Long, source: Int): Long
}
