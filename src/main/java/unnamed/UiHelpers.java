/*
 * A static wrapper around BackHandler that passes the real composer. enabled is always given as
 * true, and the enabled argument is not forwarded.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function0;

/** Hands on to activity-compose's BackHandler. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** BackHandler(onBack); the shrunk false stands for the default enabled = true. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(true, onBack, composer.real, changed, 0);
    }
}
