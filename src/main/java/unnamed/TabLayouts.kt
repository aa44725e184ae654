/*
 * Thin wrappers over foundation's modifiers and BorderStroke. They take colours as packed Long
 * values, turned into a Color by packedColor, and dp as a plain Float. In clickable, each set bit
 * of defaults replaces its argument with foundation's default, so defaults 5 gives enabled true
 * and role null but keeps onClickLabel.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** foundation's background and clickable modifiers, with colours packed and defaults masked. */
object Decorations {
    /** background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(packedColor(color), shape)

    /** clickable(enabled, onClickLabel, role, onClick); bits 1, 2 and 4 of defaults mark the first three as defaulted. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role?.role,
            onClick = onClick,
        )
}

/** foundation's BorderStroke(width, color) with its Dp and Color as plain values. */
object BorderStrokes {
    /**
     * The width is a count of dp, so 1.5f draws a 1.5 dp border in the packed colour.
     */
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), packedColor(color))
}
