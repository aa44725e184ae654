/*
 * Drives a quick-settings tile from VpnStateBus. onStartListening paints the tile from the current
 * state. onClick stops an active VPN, starts it directly when consent and servers both exist, or
 * otherwise opens MainActivity with a connect request so the activity can ask for what is missing.
 */
package ru.wellano.app;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.ConnectedEvent;
import unnamed.SettingsStore;
import unnamed.SettingsState;
import unnamed.StatusEvent;
import unnamed.VpnController;
import unnamed.VpnStateBus;

/** Quick-settings tile: toggles the VPN; falls back to opening the app when needed. */
public final class VpnTileService extends TileService {
    public static final int $stable = 0;

    @Override
    public final void onStartListening() {
        Tile tile = getQsTile();
        if (tile == null) return;
        SettingsState state = (SettingsState) VpnStateBus.state.getValue();
        // Connecting also counts as active.
        boolean active = state instanceof ConnectedEvent || (state instanceof StatusEvent);
        tile.setState(active ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        // Subtitles exist only from Android Q: connected shows "Защищено", connecting shows
        // "Подключение…", and any other state shows "Выключен".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String subtitle;
            if (state instanceof ConnectedEvent) {
                subtitle = "Защищено";
            } else if (state instanceof StatusEvent) {
                subtitle = "Подключение…";
            } else {
                subtitle = "Выключен";
            }
            tile.setSubtitle(subtitle);
        }
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        if (VpnStateBus.isActive()) {
            VpnController.stop(this);
        } else if (VpnService.prepare(this) == null && !SettingsStore.servers().isEmpty()) {
            VpnController.start(this);
        } else {
            // MainActivity.handleConnectIntent reads the connect extra and requests permissions or
            // starts the VPN as needed.
            Intent openIntent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("connect", true);
            openIntent.getClass();
            // From Android 14, startActivityAndCollapse takes a PendingIntent, which must declare
            // its mutability; FLAG_UPDATE_CURRENT reuses the one held under request code 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntent openPending = PendingIntent.getActivity(this, 2, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                startActivityAndCollapse(openPending);
            } else {
                startActivityAndCollapse(openIntent);
            }
        }
        // Repaints the tile right after the click with whatever state the bus now holds.
        onStartListening();
    }
}
