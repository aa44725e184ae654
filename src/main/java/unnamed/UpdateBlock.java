/*
 * A restart closure for renderUpdateState. It stores the update state, the action callback and the
 * changed flags, then re-runs renderUpdateState with them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderUpdateState (kind 0 after the idle state, 1 after a shown banner). */
@SuppressWarnings("rawtypes")
public final class UpdateBlock implements Function2 {
    private final UpdateState updateState;
    private final Function0 onAction;
    private final int changed;

    public UpdateBlock(UpdateState updateState, Function0 onAction, int changed, int kind) {
        this.updateState = updateState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // kind is not stored and changedArg is unread. Bit 1 forces the restarted call to
        // recompose instead of skipping.
        VpnScreensKt.renderUpdateState(updateState, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
