package unnamed;

import androidx.compose.ui.Modifier;

/** Hands on to foundation-layout's Spacer, with the composer first (see {@link Spacers}). */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
