package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** ui's RectangleShape, foundation-layout's Arrangement.Start and foundation's border. */
object LayoutDefaults {
    /** activity-compose's layout parameters for the content view that setContent adds: wrap content both ways. */
    @JvmField
    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    @JvmField
    val RectangleShape: ThemeColor = object : ThemeColor, Shape by androidx.compose.ui.graphics.RectangleShape {}

    @JvmField
    val StartArrangement: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun border(modifier: Modifier, stroke: BorderStroke, shape: Shape): Modifier = modifier.border(stroke, shape)
}
