/*
 * Captures the button's arguments so the runtime can call socialLoginButton again when its scope
 * reruns; invoke gets only the composer and rebuilds the rest of the call from the fields.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.socialLoginButton. */
@SuppressWarnings("rawtypes")
public final class SocialLoginBlock implements Function2 {
    private final String label;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public SocialLoginBlock(String label, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed into changed before updateChangedFlags, as generated restart blocks do;
        // defaults goes through unchanged, so omitted arguments stay omitted.
        VpnScreens.socialLoginButton(label, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
