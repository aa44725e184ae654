/*
 * Holds one VelocityTracker1D per axis; defaults does not affect them.
 */
package unnamed

/** The velocity trackers of a mouse wheel, one per axis, on differential samples. */
class TrackerPair(val defaults: Int) {
    val xTracker: Any = VelocityTracker1D(0)
    val yTracker: Any = VelocityTracker1D(0)
}
