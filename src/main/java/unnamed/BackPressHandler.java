package unnamed;

import androidx.activity.OnBackPressedCallback;

/** androidx.activity's OnBackPressedCallback, whose handleOnBackPressed its copies call handleBackPressed. */
public abstract class BackPressHandler extends OnBackPressedCallback {
    public BackPressHandler(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBackPressed();

    @Override
    public final void handleOnBackPressed() {
        handleBackPressed();
    }
}
