package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/** Hands on to materializeModifier. */
public final class Layouts {
    /** ComposeUiNode.Companion (the node's factory and setters come from {@link ComposeNodeHolder}). */
    public static final Object Node = ComposeUiNode.Companion;
    public static final Object companion = Node;

    private Layouts() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
