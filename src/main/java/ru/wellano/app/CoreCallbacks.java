/*
 * Singleton handler for core callbacks: startup and shutdown do nothing and return 0, and each
 * status event is logged under the tag LegionCore.
 */
package ru.wellano.app;

import android.util.Log;

import libv2ray.CoreCallbackHandler;

/** Logs core status events. */
public final class CoreCallbacks implements CoreCallbackHandler {
    public static final int $stable = 0;
    public static final CoreCallbacks INSTANCE = new CoreCallbacks();

    private CoreCallbacks() {}

    @Override
    public long startup() {
        return 0L;
    }

    @Override
    public long shutdown() {
        return 0L;
    }

    @Override
    public long onEmitStatus(long code, String status) {
        String msg = status;
        // A null status is logged as an empty string, and the code argument is not used.
        if (msg == null) msg = "";
        Log.i("LegionCore", msg);
        return 0L;
    }
}
