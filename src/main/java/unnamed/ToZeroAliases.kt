package unnamed

import androidx.compose.ui.MotionDurationScale

// The names ToZeroAnimator (foundation's UpdatableAnimationState) gives the real types.
typealias AnimationSpecProvider = androidx.compose.animation.core.AnimationSpec<Float>
typealias MutableFloat = androidx.compose.animation.core.AnimationVector1D
typealias OneArgFunction = (Float) -> Unit
typealias DeltaConsumer = OneArgFunction
typealias NoArgFunction = Runnable
typealias CompletionCallback = NoArgFunction
typealias ContinuationImplBase = kotlin.coroutines.Continuation<Any?>
typealias MotionScale = MotionDurationScale

fun MotionDurationScale.scaleFactor(): Float = scaleFactor
