/*
 * Reruns one of three section renderers, picked by kind, with the captured subscription and view
 * model when the runtime restarts the group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind: 0 the friends tab, 1 the server picker, 2 and 3 the tariff tab. */
@SuppressWarnings("rawtypes")
public final class ContentBlock implements Function2 {
    private final Subscription subscription;
    private final VpnViewModel viewModel;
    private final int changed;
    /**
     * Only 0 and 1 are tested; 2, 3 and any other value fall through to renderTariffSection.
     */
    private final int kind;

    public ContentBlock(Subscription subscription, VpnViewModel viewModel, int changed, int kind) {
        this.subscription = subscription;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Computed once for every branch: the captured flags with the low bit set, passed through
        // updateChangedFlags. The runtime's changedArg is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            VpnScreensKt.renderFriendsSection(subscription, viewModel, (Composer) composer, flags);
        } else if (kind == 1) {
            VpnScreensKt.renderServerPicker(subscription, viewModel, (Composer) composer, flags);
        } else {
            VpnScreensKt.renderTariffSection(subscription, viewModel, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
