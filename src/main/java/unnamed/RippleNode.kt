/*
 * Base for a ripple modifier node that draws through DrawModifierNode and tracks a size flag, a
 * list of press interactions and an optional state layer. Subclasses supply addRipple.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/**
 * A ripple's modifier node (material-ripple's RippleNode) as its interaction collector sees it:
 * presses become ripples once the node has a size, other interactions go to its state layer.
 */
abstract class RippleNode(val bounded: Boolean, val alphaProvider: () -> Any?) : Modifier.Node(), DrawModifierNode {
    var hasValidSize = false
    val pendingPresses = ArrayList<PressInteraction>()
    var stateLayer: StateLayer? = null

    abstract fun addRipple(interaction: PressInteraction)
}
