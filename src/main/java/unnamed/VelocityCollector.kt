/*
 * Implements a FlowCollector whose emit does one of five things selected by mode, with state and
 * target holding different types per mode. Mode 0 forwards a value only when it differs from the
 * last one. Mode 1 stores the first value matching a predicate and then aborts collection. Mode 2
 * keeps a focus flag, and mode 3 drives ripple presses and a state layer's alpha animation. Any
 * other mode animates or snaps an Offset.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Flow collector whose behaviour is selected by [mode].
class VelocityCollector : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val state: Any?
    @JvmField val target: Any?

    constructor(source: Flow<Any?>, last: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        mode = 0
        state = last
        this.target = downstream
    }

    /**
     * The mode number is the caller's, and state and target must have the types that emit casts to
     * for that mode.
     */
    constructor(mode: Int, state: Any?, target: Any?) {
        this.mode = mode
        this.state = state
        this.target = target
    }

    /**
     * Mode 1 keeps the predicate in target and the result holder in state.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        mode = 1
        this.target = predicate
        state = result
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forward only values that differ from the previous one
                val last = state as Ref.ObjectRef<Any?>
                val previous = last.element
                // Holding the noValue sentinel means nothing has been forwarded yet, so the first
                // value always passes. After that, values are compared with equals.
                if (previous === SharedConstants.noValue || previous != value) {
                    last.element = value
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Store the first matching value and stop collecting
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // The matching value is stored before the throw, so it is available once the
                    // exception ends collection.
                    throw FlowAbortedException(this)
                }
            }
            2 -> {
                val interaction = value as UiInteraction
                // The list holds focus events still active, and a FocusLost removes the
                // FocusGained it points to. Example: gain A, gain B, lose A leaves [B], so the
                // state stays true.
                val list = state as ArrayList<Any?>
                if (interaction is FocusGained) {
                    list.add(interaction)
                } else if (interaction is FocusLost) {
                    list.remove(interaction.gained)
                }
                (target as MutableState<Any?>).value = !list.isEmpty()
            }
            3 -> {
                val interaction = value as UiInteraction
                val node = state as RippleNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a valid size are queued in
                    // pendingPresses instead of being drawn.
                    if (node.hasValidSize) {
                        node.addRipple(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var layer = node.stateLayer
                    var alpha = 0.0F
                    // The state layer is created lazily on the first non-press interaction, and
                    // invalidateDraw makes the node redraw with it.
                    if (layer == null) {
                        val bounded = node.bounded
                        val provider = node.alphaProvider
                        layer = StateLayer()
                        layer.bounded = bounded
                        layer.alphaSource = provider
                        layer.animatable = AnimatedValue(0.0F, Float.VectorConverter, 0.01F, 8)
                        layer.interactions = ArrayList<Any?>()
                        node.invalidateDraw()
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    when (interaction) {
                        is HoverEntered -> interactions.add(interaction)
                        is HoverExited -> interactions.remove(interaction.entered)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.gained)
                        is DragStarted -> interactions.add(interaction)
                        is DragStopped -> interactions.remove(interaction.start)
                        is DragCancelled -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recently added interaction that is still active decides the alpha.
                    // Example: hover entered then focus gained gives focusedAlpha, and losing
                    // focus falls back to hoveredAlpha.
                    val latest = interactions.lastOrNull() as UiInteraction?
                    if (layer.current != latest) {
                        if (latest != null) {
                            val alphas = (layer.alphaSource as () -> Any?)() as RippleAlpha
                            val isHover = latest is HoverEntered
                            if (isHover) {
                                alpha = alphas.hoveredAlpha
                            } else if (latest is FocusGained) {
                                alpha = alphas.focusedAlpha
                            } else if (latest is DragStarted) {
                                alpha = alphas.draggedAlpha
                            }
                            // The 15 ms linear tween is the default and stays in use for hover.
                            var spec = tween<Float>(15, 0, LinearEasing)
                            if (!isHover) {
                                if (latest is FocusGained) {
                                    val easing = LinearEasing
                                    // Focus and drag enter with TweenSpec(45, 0, linear easing),
                                    // while hover keeps the default spec.
                                    spec = TweenSpec(45, 0, easing)
                                } else if (latest is DragStarted) {
                                    val easing = LinearEasing
                                    spec = TweenSpec(45, 0, easing)
                                }
                            }
                            // The animation is launched in the scope and not awaited, so emit
                            // returns at once.
                            scope.launch(block = StateLayerAnimateBlock(layer, alpha, spec, null))
                        } else {
                            // With no interaction left, the layer fades to 0, and the spec depends
                            // on which interaction was showing.
                            val previous = layer.current
                            var spec = tween<Float>(15, 0, LinearEasing)
                            // This condition holds only when previous is DragStarted. Only exiting
                            // a drag uses TweenSpec(150, 0, linear easing).
                            if (previous !is HoverEntered && previous !is FocusGained && previous is DragStarted) {
                                val easing = LinearEasing
                                spec = TweenSpec(150, 0, easing)
                            }
                            scope.launch(block = StateLayerAnimateBlock(layer, 0.0F, spec, null))
                        }
                        // Recording the shown interaction means later events that leave the top
                        // unchanged start no new animation.
                        layer.current = latest
                    }
                }
            }
            else -> {
                // Any mode other than 0 to 3 expects an Offset value and an AnimatedValue state.
                val position = value as Offset
                val packed = position.packedValue
                val animated = state as AnimatedValue
                // Animate only when both values are specified and differ vertically; otherwise snap
                if ((animated.value as Offset).isSpecified &&
                    position.isSpecified &&
                    (animated.value as Offset).y != position.y
                ) {
                    (target as CoroutineScope).launch(block = AnimateToBlock(animated, packed, null))
                } else {
                    // Example: current (0, 10) and new (5, 10) share y, so the value snaps even
                    // though x differs. The snap runs inside emit rather than being launched.
                    SnapBlock(animated, position, null)()
                }
            }
        }
    }
}
