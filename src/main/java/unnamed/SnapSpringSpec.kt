package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/** foundation's MagnifierSpringSpec, the spring the selection magnifier moves on. */
val snapSpringSpec: SpringSpec<Offset>
    get() = SnapSpring.SPEC
