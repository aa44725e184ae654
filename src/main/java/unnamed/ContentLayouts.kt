package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

// The names the root content (ComposeContentLambda) gives real layout values: row spacing and its content.

/** Arrangement.spacedBy(space). */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** A composable content function (composer, changed flags). */
interface ContentFunction : Function2<Any?, Any?, Any?>
