package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** ui-graphics' Color(argb) as its packed value. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
