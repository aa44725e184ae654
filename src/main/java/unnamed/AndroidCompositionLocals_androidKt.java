package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** ui's LocalContext (a private field in the real class, read through its getter). */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Context> LocalContext =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidCompositionLocals_androidKt() {
    }
}
