/*
 * Holds Compose's standard alignments as static fields, read once at class load, and wraps
 * material3's default text-field colours in this package's TextFieldColors.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments. */
public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();

    private Alignments() {
    }

    /** material3's default TextField colours for the colour scheme, with readable fields. */
    public static TextFieldColors defaultTextFieldColors(ColorScheme colorScheme, Composer composer) {
        // composer.real is the runtime Compose composer; the changed mask 0 gives
        // TextFieldDefaults no information about which inputs changed.
        return TextFieldColors.of(TextFieldDefaults.INSTANCE.getDefaultTextFieldColors(colorScheme, composer.real, 0));
    }
}
