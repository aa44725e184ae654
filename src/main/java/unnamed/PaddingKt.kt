/*
 * Wraps each float in Dp and forwards it to foundation-layout's padding, so Java callers pass
 * plain numbers. The overloads that take a defaults mask put 0 dp in place of a flagged side
 * before the call.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** foundation-layout's padding modifiers, with their Dp values as plain floats. */
object PaddingKt {
    /** padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical); bits 1 and 2 of defaults mark either as defaulted (0). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(if (defaults and 1 != 0) 0f else horizontal), Dp(if (defaults and 2 != 0) 0f else vertical))

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults mark each as defaulted (0). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
        // Example: defaults 5 sets bits 1 and 4. Then padding(m, 8, 4, 8, 4, 5) zeroes start and
        // end and pads only top and bottom, by 4 dp each.
        fun side(bit: Int, value: Float) = Dp(if (defaults and bit != 0) 0f else value)
        return modifier.padding(side(1, start), side(2, top), side(4, end), side(8, bottom))
    }
}
