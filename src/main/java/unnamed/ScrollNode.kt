/*
 * Gives a wheel-scroll handler the node's nested-scroll dispatcher and a suspending fling that
 * receives the packed velocity when wheel scrolling stops.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

/** A scrollable's node (foundation's ScrollableNode): its nested-scroll dispatcher and its fling on stop. */
abstract class ScrollNode {
    abstract val dispatcher: NestedScrollDispatcher

    abstract suspend fun onWheelScrollStopped(velocity: Long)
}
