/*
 * Two composable bridges that take colours as packed Longs and hand the call to material3. One
 * draws a linear progress bar from a progress lambda. The other draws a text field with a
 * placeholder, converting TextFieldColors to material3's colours.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// The @Composable calls that the main screen's Java facades (ProgressIndicators, MaterialTextField)
// hand on to, with colours in their packed form.

/** material3 LinearProgressIndicator with its progress, colour and track colour. */
@Composable
fun linearProgressOf(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long) {
    // The Long's bits are reinterpreted as ULong, which is Color's packed form, so no bits change;
    // for example, -1L becomes the ULong with all bits set.
    LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()))
}

/** material3 TextField with a placeholder; a field that is not single-line is at least minLines tall. */
@Composable
fun textFieldOf(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions, singleLine: Boolean, minLines: Int, shape: Shape, colors: TextFieldColors,
) {
    // Every parameter not named here, such as label, icons and maxLines, takes material3's
    // default.
    TextField(
        value, onValueChange, modifier, placeholder = placeholder, keyboardOptions = keyboardOptions, singleLine = singleLine,
        minLines = minLines, shape = shape, colors = colors.toColors(),
    )
}
