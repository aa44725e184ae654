package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
