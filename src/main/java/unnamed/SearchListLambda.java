/*
 * Builds the bypass screen's app list and toggles one app's bypass. Called with a LazyListScope,
 * it emits one row per app, and each row gets a new instance that holds that row's entry. Called
 * with no arguments, that row instance flips its app's package in the bypass set and saves the
 * settings through the view model.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The "Мимо VPN" list: kind 9 is the LazyColumn's content, a row an app (its label and package
 * with a switch that is on while the app goes past the tunnel), kind 11 a row's click.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SearchListLambda implements Function0, Function1 {
    private final List apps;
    private final VpnSettings settings;
    private final VpnViewModel viewModel;
    private final AppEntry app;

    // Instances built here hold no app, so only the list-building invoke may be called on them.
    public SearchListLambda(List apps, VpnSettings settings, VpnViewModel viewModel, int kind) {
        this(apps, settings, viewModel, kind, null);
    }

    private SearchListLambda(List apps, VpnSettings settings, VpnViewModel viewModel, int kind, AppEntry app) {
        this.apps = apps;
        this.settings = settings;
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public Object invoke() {
        // The bypass set is copied into a LinkedHashSet so its order is kept. A false result from
        // remove means the app was absent, so it is added. For example, {a,b} toggled with b gives
        // {a}, and toggled with c gives {a,b,c}.
        Set<String> bypassed = new LinkedHashSet<>(settings.bypassApps);
        if (!bypassed.remove(app.packageName)) {
            bypassed.add(app.packageName);
        }
        // Every field passes through unchanged except the last, which is the new bypass set.
        viewModel.saveSettings(settings.copy(settings.bootStart, settings.advanced, settings.serverName, settings.location, settings.routing,
                settings.blockAds, settings.dns, bypassed));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope) {
        // Only a lambda of arity 4 may stand as the items' content: the runtime checks the arity.
        Function4 row = (itemScope, index, composer, changed) -> {
            AppEntry entry = (AppEntry) apps.get((Integer) index);
            // The switch reads the settings captured when this list was built.
            VpnScreensKt.renderStatusRow(entry.label, entry.packageName, settings.bypassApps.contains(entry.packageName),
                    new SearchListLambda(apps, settings, viewModel, 11, entry), Composer.wrap(composer), 0);
            return Unit.INSTANCE;
        };
        ((LazyListScope) scope).items(apps.size(), null, index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1398473513, true, row));
        return Unit.INSTANCE;
    }
}
