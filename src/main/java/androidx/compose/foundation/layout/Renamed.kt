package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** R8's name for PaddingKt, as the screens call it. */
object b {
    /** padding(all). */
    @JvmStatic
    fun b(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun c(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical); bits 1 and 2 of defaults mark either as defaulted (0). */
    @JvmStatic
    fun d(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(if (defaults and 1 != 0) 0f else horizontal), Dp(if (defaults and 2 != 0) 0f else vertical))

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults mark each as defaulted (0). */
    @JvmStatic
    fun e(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
        fun side(bit: Int, value: Float) = Dp(if (defaults and bit != 0) 0f else value)
        return modifier.padding(side(1, start), side(2, top), side(4, end), side(8, bottom))
    }
}

/** R8's name for SizeKt, as the screens call it. */
object c {
    /** fillMaxWidth() */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize() */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun c(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** width(), on Modifier itself. */
    @JvmStatic
    fun h(width: Float): Modifier = Modifier.width(Dp(width))
}
