package unnamed

import androidx.compose.ui.Modifier

/** foundation-layout's fill element (package-private there), as the modifier it makes. */
class FillElement(modifier: Modifier) : Modifier by modifier
