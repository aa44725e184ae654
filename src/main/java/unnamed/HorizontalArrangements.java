package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start, a Row's default. */
public final class HorizontalArrangements {
    public static final Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();

    private HorizontalArrangements() {
    }
}
