package unnamed;

import androidx.compose.ui.Modifier;

/** Hands on to materializeModifier. */
public final class Layouts {
    private Layouts() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
