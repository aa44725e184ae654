/*
 * Static start and stop commands for the VPN service, each sent as an Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import ru.wellano.app.WellaNoService;

/** Starts and stops the VPN service (the consent must already be given). */
public final class VpnController {
    private VpnController() {
    }

    /** The state shows connecting at once, so a tile or screen redrawn right after sees it. */
    public static void start(Context context) {
        VpnStateBus.post(new StatusEvent("Подключение…"));
        // startForegroundService obliges the service to call startForeground soon after it starts.
        context.startForegroundService(new Intent(context, WellaNoService.class));
    }

    public static void stop(Context context) {
        // Stop is delivered through startService with the stop action, so it reaches the service's
        // onStartCommand.
        context.startService(new Intent(context, WellaNoService.class).setAction(WellaNoService.ACTION_STOP));
    }
}
