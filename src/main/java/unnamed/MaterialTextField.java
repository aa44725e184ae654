/*
 * A static TextField entry that forwards to textFieldOf with the real composer. It passes on the
 * value, the callback, the modifier, the placeholder, the keyboard options, the single-line flag,
 * minLines, the shape and the colours.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's TextField in its R8-shrunk form: the flags put the caller's line count in the slot
 * of minLines; the maxLines before it is the default.
 */
public final class MaterialTextField {
    private MaterialTextField() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Field(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object label, Function2 placeholder,
            Object leadingIcon, TextFieldDefaults keyboardOptions, Object trailingIcon, boolean singleLine, int maxLines, int minLines,
            Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1) {
        // keyboardOptions.options unwraps the holder's KeyboardOptions. Passing 0 as changed means
        // no argument is marked as known, so textFieldOf compares each one itself.
        MainScreenCallsKt.textFieldOf(value, onValueChange, modifier, placeholder, keyboardOptions.options, singleLine, minLines, shape, colors,
                composer.real, 0);
    }
}
