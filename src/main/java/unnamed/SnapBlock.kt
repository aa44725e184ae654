/*
 * Each invoke calls animated.snapTo(position) again, so running the same block twice snaps to the
 * same position twice.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Snaps an Animatable to a position at once. */
class SnapBlock(
    val animated: AnimatedValue,
    val position: Any?,
    val completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        animated.snapTo(position)
    }
}
