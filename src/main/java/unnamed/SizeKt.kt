package unnamed

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt's private fill elements and its Dp members, under the names the screens use (see layout.c). */
object SizeKt {
    @JvmField
    val FillWholeMaxSize = FillElement(c.b)

    @JvmField
    val FillWholeMaxWidth = FillElement(c.a)

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = c.b(modifier, height)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = c.b(modifier, height)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = c.c(modifier, min, max)

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = c.e(modifier, size)

    @JvmStatic
    fun f(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun h(width: Float): Modifier = c.h(width)
}
