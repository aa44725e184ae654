/*
 * Acts both as the server card's body and as its click handlers. invoke(composer, flags) lists the
 * countries as options with this instance as their handler. It then adds one ping item per server,
 * each handled by its own PickerLambda carrying that server's name. The one-argument invoke saves
 * a chosen country with an empty server. The no-argument invoke saves the captured location with
 * the captured server. Both go through save, which copies the settings with name and country in
 * the third and fourth positions, keeps every other field, and hands the result to saveSettings.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home tab's server picker card in advanced mode: the countries (with "Все" for any), then
 * "Автоматически" and each server of the chosen country. A choice is saved in the settings; a
 * country choice clears the server.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PickerLambda implements Function0, Function1, Function2 {
    private final List locations;
    private final VpnSettings settings;
    private final List names;
    private final String location;
    private final VpnViewModel viewModel;
    // Null on the card-drawing instance. The empty string means the automatic choice; any other
    // value is a server name.
    private final String server;

    public PickerLambda(List locations, VpnSettings settings, List names, String location, VpnViewModel viewModel, Subscription subscription,
            List servers, List filtered) {
        // Starts with no server, so this instance is the one that draws the card and takes country
        // clicks.
        this(locations, settings, names, location, viewModel, (String) null);
    }

    private PickerLambda(List locations, VpnSettings settings, List names, String location, VpnViewModel viewModel, String server) {
        this.locations = locations;
        this.settings = settings;
        this.names = names;
        this.location = location;
        this.viewModel = viewModel;
        this.server = server;
    }

    /** A server's click: that server of the chosen country ("" for the automatic choice). */
    @Override
    public Object invoke() {
        save(location, server);
        return Unit.INSTANCE;
    }

    /** A country's click: that country ("" for any), with the automatic server. */
    @Override
    public Object invoke(Object key) {
        save((String) key, "");
        return Unit.INSTANCE;
    }

    private void save(String country, String name) {
        // A country change always passes an empty name, so picking a country drops back to the
        // automatic server.
        viewModel.saveSettings(settings.copy(settings.bootStart, settings.advanced, name, country, settings.routing, settings.blockAds,
                settings.dns, settings.bypassApps));
    }

    @Override
    public Object invoke(Object argument, Object changedArg) {
        Composer composer = (Composer) argument;
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            VpnScreensKt.renderTitle("Сервер", composer, 6);
            Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 10.0F));
            List options = new ArrayList();
            // The empty key stands for any country and comes first, so "Все" heads the list. Each
            // country serves as both its key and its label.
            options.add(new Pair("", "Все"));
            for (Object country : locations) {
                options.add(new Pair(country, country));
            }
            // location marks which option is current. This instance, as a Function1, receives the
            // picked key.
            VpnScreensKt.renderOptionList(options, location, this, composer, 0);
            Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 8.0F));
            // This item is selected when the saved server name is empty. Its handler carries the
            // empty string, so a click saves the automatic choice for the shown location.
            VpnScreensKt.renderPingItem("Автоматически", settings.serverName.length() == 0, null,
                    new PickerLambda(locations, settings, names, location, viewModel, ""), composer, 0, 4);
            for (Object name : names) {
                // A server row counts as selected only on an exact string match with the saved
                // serverName.
                VpnScreensKt.renderPingItem((String) name, settings.serverName.equals(name), null,
                        new PickerLambda(locations, settings, names, location, viewModel, (String) name), composer, 0, 4);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
