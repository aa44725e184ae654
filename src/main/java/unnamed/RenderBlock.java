/*
 * Restarts renderMainScreen with the subscription, settings state, view model and callbacks
 * captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderMainScreen, the main screen (kind 1). */
@SuppressWarnings("rawtypes")
public final class RenderBlock implements Function2 {
    private final Subscription subscription;
    private final SettingsState settingsState;
    private final VpnViewModel viewModel;
    private final ScreenCallbacks callbacks;
    private final int changed;

    public RenderBlock(Subscription subscription, SettingsState settingsState, VpnViewModel viewModel, ScreenCallbacks callbacks, int changed, int kind) {
        this.subscription = subscription;
        this.settingsState = settingsState;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 of the saved flags is set so the restarted screen runs rather than skipping, since
        // its captured arguments are identical to the last run. The composer handed in, already
        // wrapped by RecomposeScope, is cast back to the app's Composer.
        VpnScreensKt.renderMainScreen(subscription, settingsState, viewModel, callbacks, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
