/*
 * Bridges Java callers to Compose composables. Each function unpacks colours and text units from
 * raw longs, replaces any parameter that a defaults mask marks as unset with the composable's own
 * default, and calls Text, CircularProgressIndicator, animateColorAsState or PullToRefreshBox.
 * AnimatedColorState hands an animated colour back to callers in boxed form. Visibility checks are
 * suppressed for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The @Composable calls that the Java facades (Text, ProgressIndicators, AnimatedColor, PullToRefresh) hand on
// to, with the value classes passed in their packed form (colours and text sizes as Long).

/** A packed Color as the decompiled code passes it. */
fun packedColor(value: Long): Color = Color(value.toULong())

/** A packed TextUnit (sp, em) as the decompiled code passes it. */
fun packedTextUnit(value: Long): TextUnit = TextUnit(value)

/**
 * material3 Text with the R8-shrunk argument list (no fontStyle, textDecoration, onTextLayout);
 * bit i of defaults marks the real parameter i as defaulted.
 */
@Composable
fun textOf(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: BoxedTextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyleSpec?, defaults: Int,
) {
    // A parameter counts as given only when its bit is clear: defaults 6 sets bits 1 and 2, so
    // modifier and color fall back to their defaults while fontSize is used. Bits 0, 4, 8 and 15
    // are never read.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Even with bit 1 clear, a null modifier falls back to Modifier, and with bit 16 clear a null
    // style falls back to LocalTextStyle.current.
    Text(
        text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) packedColor(color) else Color.Unspecified,
        fontSize = if (given(3)) packedTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        fontFamily = if (given(6)) fontFamily else null,
        letterSpacing = if (given(7)) packedTextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(9)) textAlign?.align else null,
        lineHeight = if (given(10)) packedTextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (given(16) && style != null) style.style else LocalTextStyle.current,
    )
}

/** material3 CircularProgressIndicator with its colour and stroke width; the track and cap keep their defaults. */
@Composable
fun circularProgressOf(modifier: Modifier, color: Long, strokeWidth: Float) {
    // strokeWidth is taken as a Dp value as it stands, so 4f means 4 dp.
    CircularProgressIndicator(modifier, color = packedColor(color), strokeWidth = Dp(strokeWidth))
}

/** animateColorAsState with its default spec, as the screens read it (see AnimatedColorState). */
@Composable
fun animateColorOf(target: Long): AnimatedColorState = AnimatedColorState(animateColorAsState(packedColor(target)))

/** material3 PullToRefreshBox with its default state, alignment and indicator. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pullToRefreshOf(refreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // PullToRefreshBox builds its own remembered state here, so only refreshing and onRefresh
    // steer the indicator.
    PullToRefreshBox(refreshing, onRefresh, modifier, content = content)
}

/** A State<Color> read the way the screens read it: its value boxed as a BoxedColor. */
class AnimatedColorState(private val state: State<Color>) {
    /**
     * Reads state.value on every call, so a read during composition subscribes to the animation
     * and recomposes as it runs; each call returns a new BoxedColor.
     */
    fun getValue(): Any = BoxedColor(state.value.value.toLong())
}
