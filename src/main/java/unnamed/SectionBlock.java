/*
 * A restart lambda that reruns the settings tab or the help tab with its captured subscription,
 * view model and callbacks.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind: 0 and 1 the settings tab, 2 the help tab. */
@SuppressWarnings("rawtypes")
public final class SectionBlock implements Function2 {
    private final Subscription subscription;
    private final VpnViewModel viewModel;
    private final ScreenCallbacks callbacks;
    private final int changed;
    private final int kind;

    public SectionBlock(Subscription subscription, VpnViewModel viewModel, ScreenCallbacks callbacks, int changed, int kind) {
        this.subscription = subscription;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The rerun uses the captured changed mask with bit 0 set, passed through
        // updateChangedFlags; changedArg is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            VpnScreensKt.renderHelpSection(subscription, viewModel, callbacks, (Composer) composer, flags);
        } else {
            VpnScreensKt.renderSettingsTab(subscription, viewModel, callbacks, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
