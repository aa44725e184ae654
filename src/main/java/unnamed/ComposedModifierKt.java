/*
 * Hands modifier materialization to Compose's own function, swapping the wrapper Composer for the
 * real composer it holds.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.ComposedModifierKt.materializeModifier on the wrapped composer. */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
