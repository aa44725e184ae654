package unnamed;

import android.content.Intent;
import androidx.core.content.IntentCompat;

/** Hands on to IntentCompat.getParcelableExtra for the intent an installer hands back. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Intent parcelable(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
    }
}
