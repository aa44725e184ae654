/*
 * Passes a Canvas call on to foundation, with the runtime composer taken from the app Composer.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Hands on to foundation's Canvas. */
public final class Canvases {
    private Canvases() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // Always passes 0 as the changed flags, whatever changed holds, so the runtime compares
        // modifier and onDraw itself.
        CanvasKt.Canvas(modifier, onDraw, composer.real, 0);
    }
}
