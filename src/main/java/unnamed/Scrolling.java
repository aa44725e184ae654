/*
 * Java-facing shortcuts for a vertically scrolling modifier and a remembered ScrollState.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Hands on to foundation's verticalScroll and rememberScrollState. */
public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, uses the default fling and is not reversed.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The final 1 marks initial as defaulted, so scrolling starts at 0. composer.real is the
        // runtime composer.
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }
}
