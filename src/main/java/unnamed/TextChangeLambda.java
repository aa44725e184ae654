/*
 * A text-change callback that writes each new value of a form field into its MutableState,
 * upper-casing it for kind 5.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores a form's edited text: 5 the friend's code, in capitals as codes are written; 6 the message to support. */
public final class TextChangeLambda implements Function1<Object, Unit> {
    private final MutableState state;
    private final int kind;

    public TextChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object text) {
        // Locale.ROOT keeps the upper-casing the same on every device locale. Kind 5 needs a
        // String, so "ab1c" is stored as "AB1C".
        state.setValue(kind == 5 ? ((String) text).toUpperCase(Locale.ROOT) : text);
        return Unit.INSTANCE;
    }
}
