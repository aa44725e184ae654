package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Hands on to rememberSaveable for a MutableState, seen as a {@link BlockingState}. */
public final class SaveableState {
    private SaveableState() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return BlockingState.of((MutableState) RememberSaveableKt.rememberSaveable(inputs, init, composer.real, 0));
    }
}
