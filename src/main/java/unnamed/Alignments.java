package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments. */
public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    // The main screen's names (their words do not match the alignments they stand for).
    public static final HorizontalAlignment TopBias = new HorizontalAlignmentView(Alignment.Companion.getStart());
    public static final HorizontalAlignment CenterVerticalBias = new HorizontalAlignmentView(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment CenterHorizontalBias = new VerticalAlignmentView(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment TopAlignment = new VerticalAlignmentView(Alignment.Companion.getTop());
    public static final Alignment TopStartAlignment = Alignment.Companion.getTopStart();
    public static final Alignment CenterAlignment = Alignment.Companion.getCenter();
    public static final Alignment CenterStartAlignment = Alignment.Companion.getCenterStart();
    public static final Alignment CenterEndAlignment = Alignment.Companion.getCenterEnd();
    // The root content's and the tab bodies' names.
    public static final VerticalAlignment rowAlignment = CenterHorizontalBias;
    public static final VerticalAlignment rowTopAlignment = TopAlignment;
    public static final Alignment.Horizontal columnAlignment = start;
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment centerAlignment = center;
    public static final ContentAlignment boxAlignment = new ContentAlignmentView(topStart);

    private Alignments() {
    }

    /** material3's default TextField colours for the colour scheme, with readable fields. */
    public static TextFieldColors defaultTextFieldColors(ColorScheme colorScheme, Composer composer) {
        return TextFieldColors.of(TextFieldDefaults.INSTANCE.getDefaultTextFieldColors(colorScheme, composer.real, 0));
    }
}
