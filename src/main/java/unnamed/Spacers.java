/*
 * Forwards to foundation's Spacer, passing the runtime composer held in real and 0 as the changed
 * flags.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Hands on to foundation-layout's Spacer. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
