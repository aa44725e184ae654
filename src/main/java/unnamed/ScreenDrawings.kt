/*
 * Canvas draw lambdas for the header logo and the connect button. Each fills one circle centred in
 * the canvas.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

// The screens' Canvas lambdas. The art is a placeholder: one solid shape each.

/** The logo inside the header's tile: a dot in the accent colour. */
class LogoDrawing : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The radius is 30% of the shorter side, so a 40×60 canvas gets a radius of 12.
        scope.drawCircle(packedColor(ColorPalette.primary), radius = scope.size.minDimension * 0.3f)
    }
}

/** The connect button's power icon: a dot, in the accent colour while connected and grey otherwise. */
class PowerIconDrawing(private val connected: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // connected is fixed when the drawing is built, so showing a changed state takes a new
        // PowerIconDrawing.
        val color = if (connected) ColorPalette.primary else ColorPalette.textSecondary
        scope.drawCircle(packedColor(color), radius = scope.size.minDimension * 0.4f)
    }
}
