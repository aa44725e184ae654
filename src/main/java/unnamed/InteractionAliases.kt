/*
 * Gives Compose's focus, hover, drag and press interaction types shorter names. It also adds two
 * properties that lead from an ending interaction back to the start it closes.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction

// The names VelocityCollector (foundation's and material-ripple's interaction collectors) gives
// Compose's interaction types.
typealias UiInteraction = Interaction
typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
typealias HoverEntered = HoverInteraction.Enter
typealias HoverExited = HoverInteraction.Exit
typealias DragStarted = DragInteraction.Start
typealias DragStopped = DragInteraction.Stop
typealias DragCancelled = DragInteraction.Cancel

/**
 * An Unfocus carries the Focus it ends, so a collector can remove that exact Focus object from
 * what it holds.
 */
val FocusInteraction.Unfocus.gained: FocusInteraction.Focus
    get() = focus

/**
 * Likewise, an Exit carries its Enter, so the matching hover start can be dropped when the pointer
 * leaves.
 */
val HoverInteraction.Exit.entered: HoverInteraction.Enter
    get() = enter
