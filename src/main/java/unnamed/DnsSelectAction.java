/*
 * Runs one of two click actions, chosen by kind, on the captured view model. Kind 15 saves a copy
 * of the settings with a new DNS value; any other kind switches the selected tab to TARIFF and
 * starts the option task for the clicked order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument lambda. 14: a pending order's link on the home tab opens its payment on the
 * tariff tab; 15: the DNS choice of the settings is saved.
 */
public final class DnsSelectAction implements Function1<Object, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public DnsSelectAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object argument) {
        VpnViewModel viewModel = (VpnViewModel) first;
        if (kind == 15) {
            VpnSettings settings = (VpnSettings) second;
            // The argument must be a String and fills the seventh copy parameter; every other
            // setting is passed on unchanged.
            viewModel.saveSettings(settings.copy(settings.bootStart, settings.advanced, settings.serverName, settings.location,
                    settings.routing, settings.blockAds, (String) argument, settings.bypassApps));
            return Unit.INSTANCE;
        }
        ((MutableState) second).setValue(ConnectionPhase.TARIFF);
        viewModel.startOptionTask(((OrderInfo) argument).id);
        return Unit.INSTANCE;
    }
}
