package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Hands on to the stdlib's closeFinally and androidx.core's checkSelfPermission. */
public final class Delay {
    private Delay() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
