/*
 * Adapters that rebuild Compose values from the packed longs and ints the screens pass: colours,
 * semantic roles, text alignment, text styles, shapes, animation specs and whole colour schemes,
 * plus a clock state. Colours travel as the raw 64 bits of Color.value and turn back into Color
 * through packedColor. The file-level suppression lets this code reach members that are internal
 * to the Compose modules. Each body reads only the arguments it passes on, so the others, such as
 * defaults masks, do not change the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.Role as SemanticsRole

// Facades for the shape, stroke, colour, size, padding, role, text-align and text-style calls of
// the screens, each handing on to the real Compose API (value classes in their packed form).

/** A packed Color boxed (Color.box-impl); withAlpha is Color.copy(alpha); Clear and Unspecified are Color's. */
class BoxedColor(@JvmField val value: Long) {
    companion object {
        /**
         * Color.value is a ULong, and toLong keeps the same 64 bits, so packedColor(Clear) yields
         * Color.Transparent again.
         */
        @JvmField
        val Clear = Color.Transparent.value.toLong()

        /**
         * Compose's no-colour sentinel in packed form, which lets a caller tell "not set" apart
         * from any real colour.
         */
        @JvmField
        val Unspecified = Color.Unspecified.value.toLong()

        /**
         * Unpacks color, replaces only its alpha and repacks it. Red, green, blue and the colour
         * space stay as they were, so alpha 0.5 on opaque red gives red at half opacity.
         */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = packedColor(color).copy(alpha = alpha).value.toLong()
    }
}

/** Role.box-impl: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
class Role(value: Int) {
    /**
     * value indexes this list, so 0 gives Button and 6 gives DropdownList. Any value outside 0..6
     * throws IndexOutOfBoundsException when the Role is built.
     */
    val role: SemanticsRole = listOf(
        SemanticsRole.Button, SemanticsRole.Checkbox, SemanticsRole.Switch, SemanticsRole.RadioButton,
        SemanticsRole.Tab, SemanticsRole.Image, SemanticsRole.DropdownList,
    )[value]
}

/** TextAlign.box-impl (3 = Center). */
class BoxedTextAlign(value: Int) {
    /**
     * The int becomes a TextAlign as it is, with no range check here.
     */
    val align: TextAlign = TextAlign(value)
}

/** The TextStyle constructor as R8 shrank it: colour, font size and font family are passed. */
class TextStyleSpec(color: Long, fontSize: Long, fontFamily: FontFamily?, letterSpacing: Long, fontSynthesis: Int, lineHeight: Long, defaults: Int) {
    @JvmField
    val style = TextStyle(color = packedColor(color), fontSize = packedTextUnit(fontSize), fontFamily = fontFamily)
}

object BorderShape {
    @JvmStatic
    fun roundedCorner(radius: Float): CornerBasedShape = RoundedCornerShape(Dp(radius))
}

object AnimationSpecs {
    /** tween with its delay and easing defaulted (mask 6). */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Any?): DurationBasedAnimationSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis)

    /** infiniteRepeatable with the repeat mode given (Reverse: the pulse goes back and forth) and the start offset defaulted. */
    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.Reverse)
}

/** The material3 dark scheme's own colours, the ones the app's theme does not set. */
object ThemeTokens {
    /**
     * Built once, when ThemeTokens is first used; every field below copies one colour's packed
     * bits from it at that moment.
     */
    private val dark = darkColorScheme()
    @JvmField val primaryContainer = dark.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer = dark.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary = dark.inversePrimary.value.toLong()
    @JvmField val secondary = dark.secondary.value.toLong()
    @JvmField val onSecondary = dark.onSecondary.value.toLong()
    @JvmField val secondaryContainer = dark.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer = dark.onSecondaryContainer.value.toLong()
    @JvmField val tertiary = dark.tertiary.value.toLong()
    @JvmField val onTertiary = dark.onTertiary.value.toLong()
    @JvmField val tertiaryContainer = dark.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer = dark.onTertiaryContainer.value.toLong()
    @JvmField val surfaceVariant = dark.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant = dark.onSurfaceVariant.value.toLong()
    @JvmField val inverseSurface = dark.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface = dark.inverseOnSurface.value.toLong()
    @JvmField val onError = dark.onError.value.toLong()
    @JvmField val errorContainer = dark.errorContainer.value.toLong()
    @JvmField val onErrorContainer = dark.onErrorContainer.value.toLong()
    @JvmField val outline = dark.outline.value.toLong()
    @JvmField val outlineVariant = dark.outlineVariant.value.toLong()
    @JvmField val scrim = dark.scrim.value.toLong()
    @JvmField val surfaceBright = dark.surfaceBright.value.toLong()
    @JvmField val surfaceContainer = dark.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh = dark.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest = dark.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow = dark.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest = dark.surfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim = dark.surfaceDim.value.toLong()
}

/** material3 ColorScheme from its 36 packed colours, in the constructor's order. */
class ThemeValues(vararg colors: Long) {
    @JvmField
    val scheme: ColorScheme = colors.map(::packedColor).let { c ->
        ColorScheme(
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
            c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35],
        )
    }
}

/** The connected-time clock: a snapshot long state that the ticker (SuspendStep kind 10) sets each second. */
class ElapsedClock(now: Long) {
    /**
     * Snapshot state: a composable that reads current() recomposes after tick stores a new value.
     */
    private val state = mutableLongStateOf(now)

    fun current(): Long = state.longValue

    fun tick(now: Long) {
        state.longValue = now
    }
}
