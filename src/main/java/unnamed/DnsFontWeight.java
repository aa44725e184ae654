package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's weights. */
public final class DnsFontWeight {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();

    private DnsFontWeight() {
    }
}
