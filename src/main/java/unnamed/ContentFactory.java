/*
 * Builds MainActivity's root composition: it collects the view model's UI state and the shared VPN
 * state, passes them with the activity into the screen lambda and hands that to the theme.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.wellano.app.MainActivity;

/**
 * MainActivity's root content (kind 7): the app's theme around the login or main screen
 * (ComposeContentLambda kind 2), which reads the view model's state and the VPN state as
 * collected states.
 */
@SuppressWarnings("rawtypes")
public final class ContentFactory implements Function2 {
    private final int kind;
    private final MainActivity activity;

    public ContentFactory(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object argument, Object changed) {
        Composer composer = (Composer) argument;
        // changed must be a boxed Integer; anything else fails the cast.
        int flags = (Integer) changed;
        // parametersChanged is false only when the low two bits equal 2, as with flags 2 or 6;
        // flags 0, 1 or 3 count as changed, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            State state = SnapshotStateKt.collectAsState(activity.getViewModel().uiState, null, composer.real, 0, 1);
            State vpnState = SnapshotStateKt.collectAsState(VpnStateBus.state, null, composer.real, 0, 1);
            ComposeContentLambda screen = new ComposeContentLambda(activity, state, vpnState, 2);
            VpnScreens.vpnTheme(ClickHandler.remember(1349174722, screen, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
