package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

// The names PollingUtils (foundation's tap-gesture helpers) gives Compose's pointer-input API.
typealias PointerPass = PointerEventPass
typealias PointerEventBatch = PointerEvent
typealias PointerChange = PointerInputChange
typealias ItemKey = Any?

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

fun AwaitPointerEventScope.boundsSize(): IntSize = size

fun PointerInputChange.isConsumed(): Boolean = isConsumed

fun PointerInputChange.wentDownIgnoringConsumed(): Boolean = changedToDownIgnoreConsumed()

fun PointerInputChange.wentUpIgnoringConsumed(): Boolean = changedToUpIgnoreConsumed()

fun PointerInputChange.isOutsideBounds(touchPadding: Size, size: IntSize): Boolean = isOutOfBounds(size, touchPadding)
