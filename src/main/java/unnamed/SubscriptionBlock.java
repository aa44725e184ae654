/*
 * Keeps the connection and subscription states that subscriptionStatus draws, so the runtime can
 * rerun it with a new composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.subscriptionStatus (kind 8). */
@SuppressWarnings("rawtypes")
public final class SubscriptionBlock implements Function2 {
    private final int changed;
    private final int kind;
    private final SettingsState connection;
    private final Subscription subscription;

    public SubscriptionBlock(int changed, int kind, SettingsState connection, Subscription subscription) {
        this.changed = changed;
        this.kind = kind;
        this.connection = connection;
        this.subscription = subscription;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured states are passed as stored, connection first; only the changed flags are
        // recomputed, with bit 0 set.
        VpnScreens.subscriptionStatus(connection, subscription, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
