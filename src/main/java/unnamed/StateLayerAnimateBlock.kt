/*
 * Each invoke suspends for as long as animateTo runs, moving the layer's alpha to targetAlpha
 * along spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates a state layer's alpha to targetAlpha on spec. */
class StateLayerAnimateBlock(
    val layer: StateLayer,
    val targetAlpha: Float,
    val spec: AnimationSpec<Float>,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // animatable must already be set, or !! throws NullPointerException; the cast only widens
        // spec's type.
        layer.animatable!!.animateTo(targetAlpha, spec as AnimationSpec<Any?>)
    }
}
