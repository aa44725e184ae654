package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.ScrollKt's verticalScroll and rememberScrollState with their defaults. */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }
}
