package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

// The names FlingController (foundation's mouse-wheel scrolling) gives the real types.
typealias DensityInfo = androidx.compose.ui.unit.Density
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
typealias PendingChannel = kotlinx.coroutines.channels.Channel<Any?>
typealias AxisVelocityTracker = VelocityTracker1D

fun VelocityTracker1D.velocity(maximumVelocity: Float): Float = computeVelocity(maximumVelocity)

/** Where the dispatcher's nested-scroll coroutine scope comes from. */
val NestedScrollDispatcher.scopeFactory: ValueProvider
    get() = { coroutineScope }
