/*
 * Reruns VpnScreens.connectButton with the arguments captured on the first call whenever the
 * runtime restarts that group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.connectButton. */
@SuppressWarnings("rawtypes")
public final class ConnectBlock implements Function2 {
    private final SettingsState state;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;

    public ConnectBlock(SettingsState state, boolean enabled, Function0 onClick, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The runtime's changedArg is ignored; the captured flags get their low bit set and pass
        // through updateChangedFlags. composer must be the wrapper Composer, because the cast
        // fails on a runtime composer.
        VpnScreens.connectButton(state, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
