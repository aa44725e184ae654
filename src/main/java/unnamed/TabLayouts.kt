package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// The names the tariff tab (ListLambda) gives real layout values and calls:
// shapes, borders, column policies and modifiers.

/** ui's RectangleShape. */
object RectShape : Shape by RectangleShape

/** A rounded shape (the circle). */
class CornerShape(shape: Shape) : Shape by shape

object Decorations {
    @JvmField
    val rectangleShape = RectShape

    @JvmField
    val startArrangement: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun border(modifier: Modifier, stroke: BorderStroke, shape: Shape): Modifier = modifier.border(stroke, shape)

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

object RoundedShapes {
    @JvmField
    val circle = CornerShape(CircleShape)

    @JvmStatic
    fun rounded(radius: Float): Shape = BorderShape.rounded(radius)
}

object BorderStrokes {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = AnimationHolder.stroke(width, color)
}

object BaseColors {
    @JvmField
    val transparent = Transparent.Clear
}
