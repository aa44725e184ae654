/*
 * Supplies a single Size, touchPadding, for a PointerEventHandler's node.
 */
package unnamed

import androidx.compose.ui.geometry.Size

/** The pointer-input node of a PointerEventHandler: how far beyond its bounds touches still count. */
interface PointerInputNodeBounds {
    val touchPadding: Size
}
