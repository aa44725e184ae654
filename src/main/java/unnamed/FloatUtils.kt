/*
 * Wraps plain floats in Dp so that comparison and text follow Dp's own equals and toString.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** Equality and text of a Dp value held as a plain float, handed on to the real Dp. */
object FloatUtils {
    @JvmStatic
    fun floatEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun floatToString(value: Float): String = Dp(value).toString()
}
