package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's centerVertically. */
public final class AlignmentValues {
    public static final Alignment.Vertical centerVertically = Alignments.centerVertically;

    private AlignmentValues() {
    }
}
