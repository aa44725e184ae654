/*
 * Dispatches a root-content callback on kind to MainActivity or its VpnViewModel; any kind other
 * than 0, 1 and 2 takes the Google account-linking path.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.wellano.app.MainActivity;

/**
 * The login and account callbacks of the root content: 0 sign in with Google, 1 sign in with
 * Telegram (the bot link opens, the login is polled), 2 log out, 3 link a Google account.
 */
public final class ActionLambda implements Function0 {
    private final MainActivity activity;
    private final int kind;

    public ActionLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.signInWithGoogle(false);
                break;
            case 1: {
                VpnViewModel viewModel = activity.getViewModel();
                // A login still polling ends first, as "Отменить вход" ends it.
                if (viewModel.loginJob != null) viewModel.loginJob.cancel(null);
                // A reference to MainActivity.openUrl, given to the polling coroutine so that it
                // can open the login link.
                FunctionReferenceOne openUrl = new FunctionReferenceOne(1, activity, MainActivity.class, "openUrl", "openUrl(Ljava/lang/String;)V", 0, 2);
                // The new job is kept in loginJob, so the next Telegram sign-in or a cancel can
                // end it.
                viewModel.loginJob = Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoginPollingContinuation(viewModel, openUrl), 3);
                break;
            }
            case 2:
                // Saving a null token is the log-out.
                activity.getViewModel().saveToken(null);
                break;
            default:
                activity.signInWithGoogle(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
