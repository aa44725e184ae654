package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The modifier that a modifier lambda makes from the empty one, standing in a chain as that modifier. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClickableModifierHolder implements Modifier {
    private final Modifier modifier;

    public ClickableModifierHolder(Function1 factory) {
        this.modifier = (Modifier) factory.invoke(Modifier.Companion);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return modifier.all(predicate);
    }
}
