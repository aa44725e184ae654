package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

// The names VelocityCollector gives the real state, animation and geometry types.
typealias AnimatedValue = Animatable<Any?, AnimationVector>

/** Animatable(initialValue, typeConverter, visibilityThreshold) with its shrunk default mask. */
@Suppress("UNCHECKED_CAST")
fun AnimatedValue(initialValue: Float, typeConverter: TwoWayConverter<Float, *>, visibilityThreshold: Float, defaults: Int): AnimatedValue =
    Animatable(initialValue, typeConverter as TwoWayConverter<Float, AnimationVector>, visibilityThreshold) as AnimatedValue

/** A kotlinx.coroutines flow's AbortFlowException, which ends a collection from inside it. */
fun FlowAbortedException(owner: Any): Throwable = FlowAbort.create(owner)
