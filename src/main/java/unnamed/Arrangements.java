package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start, a Row's default. */
public final class Arrangements {
    public static final Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
