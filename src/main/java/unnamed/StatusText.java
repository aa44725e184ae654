package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** Hands on to LaunchedEffect(key, block). */
public final class StatusText {
    private StatusText() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }
}
