package unnamed

import androidx.compose.foundation.layout.b
import androidx.compose.ui.Modifier

/** PaddingKt's Dp members, under the names the screens use (see layout.b). */
object PaddingKt {
    @JvmStatic
    fun b(modifier: Modifier, all: Float): Modifier = b.b(modifier, all)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = b.b(modifier, all)

    @JvmStatic
    fun c(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = b.c(modifier, horizontal, vertical)

    @JvmStatic
    fun d(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = b.d(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun e(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        b.e(modifier, start, top, end, bottom, defaults)
}
