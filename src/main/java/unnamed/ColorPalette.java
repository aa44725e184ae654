/*
 * Holds the colours the screens draw with as packed Compose colour longs, each built once when the
 * class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's dark palette, as packed colours. */
public final class ColorPalette {
    /**
     * ColorKt.Color(long) reads an ARGB value from the low 32 bits and returns Compose's packed
     * sRGB form, the form taken wherever a packed colour is expected.
     */
    public static final long background = ColorKt.Color(0xFF0E1116L);
    public static final long surface = ColorKt.Color(0xFF171C23L);
    public static final long surfaceRaised = ColorKt.Color(0xFF212833L);
    public static final long cardBorder = ColorKt.Color(0xFF2A323EL);
    public static final long border = ColorKt.Color(0xFF3A4350L);
    public static final long textPrimary = ColorKt.Color(0xFFF1F4F8L);
    public static final long textSecondary = ColorKt.Color(0xFF9AA5B4L);
    public static final long primary = ColorKt.Color(0xFF4F8DFFL);
    public static final long onPrimary = ColorKt.Color(0xFFFFFFFFL);
    public static final long success = ColorKt.Color(0xFF35C27AL);
    public static final long error = ColorKt.Color(0xFFE5534BL);

    public static final long inactive = ColorKt.Color(0xFF4A515BL);

    private ColorPalette() {
    }
}
