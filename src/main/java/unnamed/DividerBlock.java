/*
 * Reruns VpnScreensKt.renderDivider when the runtime restarts its group; the divider takes no
 * arguments, so only the flags are captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderDivider (kind 15). */
@SuppressWarnings("rawtypes")
public final class DividerBlock implements Function2 {
    private final int changed;

    public DividerBlock(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The runtime's changedArg is not used; the captured flags get their low bit set.
        VpnScreensKt.renderDivider((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
