package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's dark palette, as packed colours. */
public final class ColorPalette {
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

    // The main screen's names.
    public static final long Accent = primary;
    public static final long OnAccent = onPrimary;
    public static final long TextPrimary = textPrimary;
    public static final long TextSecondary = textSecondary;
    public static final long Success = success;
    public static final long Error = error;
    public static final long Border = cardBorder;
    public static final long BarBackground = surface;
    public static final long CardBackground = surface;
    public static final long Surface = surfaceRaised;
    public static final long Inactive = ColorKt.Color(0xFF4A515BL);
    // The root content's and the tab bodies' names.
    public static final long accent = primary;
    public static final long divider = cardBorder;
    public static final long selected = surfaceRaised;
    public static final long secondary = textSecondary;
    public static final long danger = error;
    public static final long borderMuted = border;

    private ColorPalette() {
    }
}
