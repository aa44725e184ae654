package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's padding under its shrunk names (dp). A set bit of a default mask marks a
 * side left at its default, 0, which the callers pass as 0 too.
 */
object PaddingKt {
    @JvmStatic
    fun b(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun c(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun d(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = c(modifier, horizontal, vertical)

    @JvmStatic
    fun e(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
