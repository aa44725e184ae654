package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier. */
public final class Dimens {
    public static final Modifier empty = Modifier.Companion;

    private Dimens() {
    }
}
