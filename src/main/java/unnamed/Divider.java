package unnamed;

import androidx.compose.ui.Modifier;

/** Hands on to material3 CircularProgressIndicator (see ComposeCalls.circularProgressOf). */
public final class Divider {
    private Divider() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        ComposeCallsKt.circularProgressOf(modifier, color, strokeWidth, composer.real, 0);
    }
}
