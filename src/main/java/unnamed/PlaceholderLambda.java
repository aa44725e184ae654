/*
 * One class plays two roles, chosen by constructor. Built with text alone, it is a composable body
 * showing that text in the secondary colour. Built with a title and flags, it restarts
 * renderTitle. restart records which constructor ran, and invoke branches on it before anything
 * else.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The search field's placeholder text (made with the text alone); with the caller's flags, the
 * restart block of VpnScreensKt.renderTitle.
 */
@SuppressWarnings("rawtypes")
public final class PlaceholderLambda implements Function2 {
    private final String text;
    private final int changed;
    private final boolean restart;

    public PlaceholderLambda(String text) {
        this.text = text;
        this.changed = 0;
        this.restart = false;
    }

    public PlaceholderLambda(String title, int changed) {
        this.text = title;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object argument, Object changedArg) {
        Composer composer = (Composer) argument;
        if (restart) {
            // On restart the incoming changedArg is not consulted. The run is forced from the
            // saved flags with bit 0 set.
            VpnScreensKt.renderTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            TextKt.Text(text, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
