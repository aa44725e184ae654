/*
 * Holds renderStatCard's arguments for a rerun; invoke calls it with the stored number and label
 * and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderStatCard. */
@SuppressWarnings("rawtypes")
public final class StatBlock implements Function2 {
    private final int number;
    private final int changed;
    private final String label;

    public StatBlock(int number, int changed, String label) {
        this.number = number;
        this.changed = changed;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // There is no defaults mask here, so only changed, with bit 0 set, goes through
        // updateChangedFlags.
        VpnScreensKt.renderStatCard(number, label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
