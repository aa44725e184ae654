package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** ui's LocalContext (a private field in the real class, read through its getter). */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Context> LocalContext =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /** The same local under R8's name, as LambdaAdapter reads it. */
    public static final ProvidableCompositionLocal<Context> b = LocalContext;

    private AndroidCompositionLocals_androidKt() {
    }
}
