/*
 * A recompose callback that calls logoTile when kind is 21 and appHeader for any other kind,
 * passing on the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the parameterless screens, by kind: 21 logoTile, 22 appHeader. */
@SuppressWarnings("rawtypes")
public final class IntRecompose implements Function2 {
    private final int changed;
    private final int kind;

    public IntRecompose(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting the low bit marks the restarted call as forced, and updateChangedFlags then
        // turns the saved flags into ones valid for a restart. For example, changed 0 becomes 1
        // before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 21) {
            VpnScreens.logoTile((Composer) composer, flags);
        } else {
            VpnScreens.appHeader((Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
