/*
 * A restart lambda that, when Compose reruns a scope, calls one of three screen composables again
 * with the three arguments it captured. The arguments are cast according to kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind: 10 the "Мимо VPN" page, 11 a ticket row, 12 a copyable field. */
@SuppressWarnings("rawtypes")
public final class ScreenBlock implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public ScreenBlock(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed mask gets bit 0 set, which forces the call, and updateChangedFlags
        // adjusts the other bits for a restart. changedArg is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 10) {
            VpnScreensKt.renderBypassPage((Subscription) first, (VpnViewModel) second, (Function0) third, (Composer) composer, flags);
        } else if (kind == 11) {
            VpnScreensKt.renderTicketDetail((ChatMessage) first, (Subscription) second, (VpnViewModel) third, (Composer) composer, flags);
        } else {
            VpnScreensKt.renderCopyableField((String) first, (String) second, (Function0) third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
