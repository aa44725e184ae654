package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** The Oklab nonlinearity: Compose's fast cube root. */
public final class ScreenShell {
    private ScreenShell() {
    }

    public static float nonlinear(float value) {
        return MathHelpersKt.fastCbrt(value);
    }
}
