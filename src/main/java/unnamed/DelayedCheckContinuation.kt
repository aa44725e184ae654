/*
 * Runs one of two suspend jobs, chosen by the constructor. Mode 0 animates an Animatable to an
 * Offset packed into delayMillis. Mode 1 waits delayMillis, then fails the handler's pending job
 * with a timeout exception.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCheckContinuation private constructor(
    val mode: Int,
    val delayMillis: Long,
    val holder: Any,
) : suspend (CoroutineScope) -> Unit {

    constructor(delayMillis: Long, holder: PointerEventHandler) : this(1, delayMillis, holder)

    constructor(animator: Animatable<Offset, AnimationVector2D>, delayMillis: Long) : this(0, delayMillis, animator)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            // The high 32 bits hold the x float's bits and the low 32 bits hold y's.
            val target = Offset(Float.fromBits((delayMillis shr 32).toInt()), Float.fromBits(delayMillis.toInt()))
            (holder as Animatable<Offset, AnimationVector2D>).animateTo(target, snapSpringSpec)
            return
        }

        // The two delays add up to delayMillis, for example 100 becomes 92 then 8.
        val split1 = delayMillis - 8L
        delay(split1)
        delay(8L)

        // Fails the pending awaiter once the time is up
        val awaiter = (holder as PointerEventHandler).job
        // When job is null, nothing is resumed and the timeout has no effect.
        awaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(delayMillis)))
    }
}
