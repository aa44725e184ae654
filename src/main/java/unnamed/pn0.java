package unnamed;

import androidx.compose.ui.Modifier;

/** R8's name for Modifier.Companion. */
public final class pn0 {
    public static final Modifier a = Modifier.Companion;

    private pn0() {
    }
}
