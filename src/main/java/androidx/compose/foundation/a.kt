package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import unnamed.Role
import unnamed.packedColor

/** R8's name for BackgroundKt and ClickableKt, as the screens call them. */
object a {
    /** background(color, shape). */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(packedColor(color), shape)

    /** clickable(enabled, onClickLabel, role, onClick); bits 1, 2 and 4 of defaults mark the first three as defaulted. */
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role?.role,
            onClick = onClick,
        )
}
