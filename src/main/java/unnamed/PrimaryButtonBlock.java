/*
 * Re-invokes primaryButton with the text, modifier, enabled flag and handler captured at the first
 * call whenever Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.primaryButton. */
@SuppressWarnings("rawtypes")
public final class PrimaryButtonBlock implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public PrimaryButtonBlock(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is OR-ed into the saved flags so the button runs again even though every argument
        // is the same object as before. defaults is passed through untouched, so parameters that
        // were defaulted stay defaulted on restart.
        VpnScreens.primaryButton(text, modifier, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
