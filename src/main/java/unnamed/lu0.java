package unnamed;

import androidx.compose.ui.Modifier;

/** R8's name for Spacer (see {@link Spacer#place}). */
public final class lu0 {
    private lu0() {
    }

    public static void b(Composer composer, Modifier modifier) {
        Spacer.place(composer, modifier);
    }
}
