/*
 * A static Text entry that forwards every styling argument to ComposeCallsKt.textOf, along with
 * the wrapped composer's real composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text in its R8-shrunk 18-argument form (see ComposeCalls.textOf). */
public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, BoxedTextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        // changed and changed1 are not passed on: textOf always receives 0 for both, and defaults
        // moves ahead of the composer.
        ComposeCallsKt.textOf(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, defaults, composer.real, 0, 0);
    }
}
