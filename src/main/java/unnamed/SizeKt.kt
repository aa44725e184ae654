/*
 * Lets Java callers build foundation-layout size modifiers from plain floats. Each method wraps
 * its numbers in Dp and applies the library modifier to the modifier passed in, then returns the
 * longer chain. width instead starts a new chain from Modifier itself. Both fill modifiers are
 * built once, when the object loads, and every caller gets the same instances.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** foundation-layout's fill elements and size modifiers, with their Dp values as plain floats. */
object SizeKt {
    /** fillMaxSize() */
    @JvmField
    val FillWholeMaxSize = Modifier.fillMaxSize()

    /** fillMaxWidth() */
    @JvmField
    val FillWholeMaxWidth = Modifier.fillMaxWidth()

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /**
     * Width comes first, then height, both in dp; size(modifier, 48f) has the same effect as
     * size(modifier, 48f, 48f).
     */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** width(), on Modifier itself. */
    @JvmStatic
    fun width(width: Float): Modifier = Modifier.width(Dp(width))
}
