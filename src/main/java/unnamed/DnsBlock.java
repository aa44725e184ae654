/*
 * Composes the settings tab as two content cards separated by a 20 dp spacer, with each card's
 * body built by a ComposeContentLambda from the captured settings and view model. The first card
 * also receives the screen callbacks, and the second receives the state that opens the bypass
 * list. When the runtime allows skipping, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings tab's content (kind 1): the card with background work, ads blocking and DNS, then
 * the card with the bypass-apps entry (it opens "Мимо VPN" through the state) and the reset.
 */
@SuppressWarnings("rawtypes")
public final class DnsBlock implements Function2 {
    private final VpnSettings settings;
    private final VpnViewModel viewModel;
    private final ScreenCallbacks callbacks;
    private final MutableState bypassOpen;

    public DnsBlock(VpnSettings settings, VpnViewModel viewModel, ScreenCallbacks callbacks, MutableState bypassOpen, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.bypassOpen = bypassOpen;
    }

    @Override
    public Object invoke(Object argument, Object changedArg) {
        Composer composer = (Composer) argument;
        // parametersChanged is false only when the low two bits of changedArg equal 2.
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            // A null modifier with default mask 1 lets contentCard use its own default modifier.
            VpnScreens.contentCard(null, ClickHandler.remember(-351896761,
                    new ComposeContentLambda(settings, viewModel, callbacks, 5), composer), composer, 48, 1);
            Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 20.0F));
            VpnScreens.contentCard(null, ClickHandler.remember(-351896760,
                    new ComposeContentLambda(settings, viewModel, bypassOpen, 6), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
