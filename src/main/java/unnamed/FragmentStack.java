/*
 * Declares the operations a back handler drives on a fragment stack, and keeps the dispatcher to
 * fall back to.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A fragment back stack as its back callback sees it (fragment's FragmentManager): pending
 * transactions to run, whether popping is enabled, popping itself, and the dispatcher a back
 * press goes on to when it is not.
 */
public abstract class FragmentStack {
    /**
     * One BackState per stack, created with it and never replaced; enabled starts false.
     */
    public final BackState backCallback = new BackState();
    public OnBackPressedDispatcher backDispatcher;

    public abstract void runPendingActions(boolean allowStateLoss);

    public abstract boolean popBackStackNow();

    /** Whether a back press pops the stack. */
    public static final class BackState {
        public boolean enabled;
    }
}
