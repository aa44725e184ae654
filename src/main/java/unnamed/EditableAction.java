/*
 * Writes whatever value it receives into the captured state and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores what it is given in the state: 3 the search text, 4 the chosen tab. */
public final class EditableAction implements Function1<Object, Unit> {
    private final MutableState state;

    public EditableAction(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        // No type check is made, so readers of the state must cast it to what they expect.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
