/*
 * Stores what statusBadge needs for a rerun; invoke draws it again from state with the composer
 * the runtime passes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.statusBadge (kind 14). */
@SuppressWarnings("rawtypes")
public final class StatusBadgeBlock implements Function2 {
    private final int changed;
    private final int kind;
    private final SettingsState state;

    public StatusBadgeBlock(int changed, int kind, SettingsState state) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only state and the recomputed changed flags, with bit 0 set first, reach statusBadge.
        VpnScreens.statusBadge(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
