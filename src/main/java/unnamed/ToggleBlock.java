/*
 * A restart closure for renderResultLine. It stores the result-line pair and its changed flags,
 * then re-runs renderResultLine with them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderResultLine (kind 0 after a null line, 1 after a shown one). */
@SuppressWarnings("rawtypes")
public final class ToggleBlock implements Function2 {
    private final Pair option;
    private final int changed;

    public ToggleBlock(Pair option, int changed, int kind) {
        this.option = option;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // kind is not stored and changedArg is unread. Bit 1 on changed forces the restarted call
        // to recompose.
        VpnScreensKt.renderResultLine(option, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
