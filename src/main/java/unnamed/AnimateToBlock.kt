/*
 * Suspends while the animated value moves to the unpacked offset using snapSpringSpec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the selection magnifier's position to the packed target offset on its spring. */
class AnimateToBlock(
    val animated: AnimatedValue,
    val packed: Long,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // x is the float in the high 32 bits and y the float in the low 32 bits; packed
        // 0x3F80000040000000 gives Offset(1.0, 2.0).
        val target = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        animated.animateTo(target, snapSpringSpec as AnimationSpec<Any?>)
    }
}
