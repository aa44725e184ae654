package unnamed

import androidx.compose.ui.graphics.Shape

/** A Shape, under the name the screens give the rectangle shape's type. */
interface ThemeColor : Shape
