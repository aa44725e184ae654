/*
 * Gives Java callers rememberSaveable through the Composer wrapper. The state survives recreation
 * through saved instance state, and a change in inputs drops it in favour of a fresh init()
 * result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Hands on to rememberSaveable for a MutableState. */
public final class SaveableState {
    private SaveableState() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return (MutableState) RememberSaveableKt.rememberSaveable(inputs, init, composer.real, 0);
    }
}
