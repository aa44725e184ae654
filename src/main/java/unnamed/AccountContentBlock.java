/*
 * Re-invokes VpnScreens.accountContent with the same captured arguments whenever Compose restarts
 * this recompose scope; the composer arrives through Function2.invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.accountContent. */
@SuppressWarnings("rawtypes")
public final class AccountContentBlock implements Function2 {
    private final Subscription subscription;
    private final SettingsState connection;
    private final Function0 onToggle;
    private final Function0 onRefresh;
    private final Function0 onTariffs;
    private final Function1 onOrder;
    private final Function0 onDismiss;
    private final Function2 rows;
    /**
     * The caller's changed bitmask, passed on with bit 0 set through updateChangedFlags, so the
     * restarted call is treated as forced.
     */
    private final int changed;

    public AccountContentBlock(Subscription subscription, SettingsState connection, Function0 onToggle, Function0 onRefresh, Function0 onTariffs, Function1 onOrder, Function0 onDismiss, Function2 rows, int changed) {
        this.subscription = subscription;
        this.connection = connection;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onTariffs = onTariffs;
        this.onOrder = onOrder;
        this.onDismiss = onDismiss;
        this.rows = rows;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VpnScreens.accountContent(subscription, connection, onToggle, onRefresh, onTariffs, onOrder, onDismiss, rows, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Returns Unit.INSTANCE because the scope calls this as a Kotlin function.
        return Unit.INSTANCE;
    }
}
