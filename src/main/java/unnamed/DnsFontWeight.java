package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's weights. */
public final class DnsFontWeight {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight regular = FontWeight.Companion.getNormal();

    public static final FontWeight Bold = bold;
    public static final FontWeight SemiBold = semiBold;
    public static final FontWeight Medium = medium;

    private DnsFontWeight() {
    }
}
