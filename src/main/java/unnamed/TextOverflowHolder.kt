package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The monospace font family that codes, pings and copied values are set in. */
object TextOverflowHolder {
    @JvmField
    val Ellipsis: FontFamily = FontFamily.Monospace
}
