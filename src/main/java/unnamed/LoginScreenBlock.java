/*
 * A restart callback for the login screen. It keeps the subscription, the four action callbacks
 * and the changed flags from the first call. When Compose reruns the scope, it calls loginScreen
 * again with them and the new composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.loginScreen. */
@SuppressWarnings("rawtypes")
public final class LoginScreenBlock implements Function2 {
    private final Subscription subscription;
    private final Function0 onGoogle;
    private final Function0 onTelegram;
    private final Function0 onCancel;
    private final Function0 onDismiss;
    private final int changed;

    public LoginScreenBlock(Subscription subscription, Function0 onGoogle, Function0 onTelegram, Function0 onCancel, Function0 onDismiss, int changed) {
        this.subscription = subscription;
        this.onGoogle = onGoogle;
        this.onTelegram = onTelegram;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The low bit is set before updateChangedFlags, so the rerun is forced rather than
        // skipped, whatever flags the first call carried.
        VpnScreens.loginScreen(subscription, onGoogle, onTelegram, onCancel, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
