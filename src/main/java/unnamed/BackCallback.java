/*
 * A back-press callback that starts disabled and defers to a FragmentStack. Pending actions run
 * first, then the stack pops if its own callback is enabled; otherwise the press goes to the back
 * dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackCallback extends OnBackPressedCallback {
    public final FragmentStack host;

    public BackCallback(FragmentStack host) {
        super(false);
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentStack host = this.host;
        host.runPendingActions(true);
        if (host.backCallback.enabled) {
            host.popBackStackNow();
            return;
        }
        host.backDispatcher.onBackPressed();
    }
}
