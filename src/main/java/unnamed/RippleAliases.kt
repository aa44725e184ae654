package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// The names VelocityCollector gives the real state, animation and geometry types.
typealias MutableValue = MutableState<Any?>
typealias ValueProvider = () -> Any?
typealias StateAlphas = androidx.compose.material.ripple.RippleAlpha
typealias TimedSpec = androidx.compose.animation.core.TweenSpec<Float>
typealias AnimatedValue = Animatable<Any?, AnimationVector>
typealias PackedPosition = Offset
typealias DistinctSource = kotlinx.coroutines.flow.Flow<Any?>

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun ValueProvider.get(): Any? = invoke()

/** Animatable(initialValue, typeConverter, visibilityThreshold) with its shrunk default mask. */
@Suppress("UNCHECKED_CAST")
fun AnimatedValue(initialValue: Float, typeConverter: TwoWayConverter<Float, *>, visibilityThreshold: Float, defaults: Int): AnimatedValue =
    Animatable(initialValue, typeConverter as TwoWayConverter<Float, AnimationVector>, visibilityThreshold) as AnimatedValue

fun Animatable<*, *>.currentValue(): Any? = value

/** The packed form of an Offset: x in the high 32 bits, y in the low. */
val Offset.packed: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** What serialises an Animatable's changes: the Animatable itself, whose snapTo takes its own mutex. */
val Animatable<*, *>.mutex: Animatable<*, *>
    get() = this

/** A kotlinx.coroutines flow's AbortFlowException, which ends a collection from inside it. */
fun FlowAbortedException(owner: Any): Throwable = FlowAbort.create(owner)
