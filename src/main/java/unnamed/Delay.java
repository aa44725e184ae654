package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Hands on to the stdlib's closeFinally. */
public final class Delay {
    private Delay() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
