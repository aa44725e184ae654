package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> LocalColors = ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
