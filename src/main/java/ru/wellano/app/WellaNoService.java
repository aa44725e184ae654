/*
 * Runs a VPN tunnel whose connects and teardowns are queued on one worker thread, so those queued
 * jobs run one at a time. connect picks a stored server, builds its Xray config, establishes the
 * TUN interface and hands its file descriptor to the core loop. It then measures the delay, posts
 * ConnectedEvent and updates the notification. Any failure becomes an ErrorEvent through finish,
 * which tears down, posts the state and stops the service. The "vpn_wanted" preference records
 * whether the latest request wants the tunnel up.
 */
package ru.wellano.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import libv2ray.CoreController;
import libv2ray.Libv2ray;

import org.json.JSONObject;

import unnamed.ConnectedEvent;
import unnamed.ErrorEvent;
import unnamed.IdleEvent;
import unnamed.ServerInfo;
import unnamed.SettingsState;
import unnamed.SettingsStore;
import unnamed.VpnSettings;
import unnamed.VpnStateBus;
import unnamed.XrayConfigBuilder;

/**
 * The VPN tunnel: runs the Xray core on the stored server's config, posts its state to
 * VpnStateBus and shows it in the "vpn" notification. A start (or ru.wellano.app.RESTART) connects
 * anew with the current settings; ACTION_STOP disconnects.
 */
public final class WellaNoService extends VpnService {
    /**
     * The start intent's action that stops the tunnel; any other action, or no intent at all,
     * connects.
     */
    public static final String ACTION_STOP = "ru.wellano.app.STOP";
    /**
     * Shared by startForeground and notify, so the connected text replaces the connecting text in
     * the same notification.
     */
    private static final int NOTIFICATION_ID = 1;

    /** Connects and disconnects one after another, off the main thread. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Set only in connect and cleared only in disconnect; null means no core loop is running.
     */
    private CoreController core;
    /**
     * Set only in connect and cleared only in disconnect; null means no interface is open.
     */
    private ParcelFileDescriptor tunnel;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system recreates a sticky service, counts as a start, not a
        // stop.
        boolean stop = intent != null && ACTION_STOP.equals(intent.getAction());
        // Recorded before any work is queued: a stop writes false, any other start writes true.
        SettingsStore.prefs.edit().putBoolean("vpn_wanted", !stop).apply();
        if (stop) {
            worker.execute(() -> finish(IdleEvent.INSTANCE));
            return START_NOT_STICKY;
        }
        // Promoted to the foreground at once, before the queued connect runs, since a started
        // foreground service must call startForeground promptly.
        startForeground(NOTIFICATION_ID, notification("Подключение…"));
        worker.execute(this::connect);
        // START_STICKY asks the system to recreate the service if it is killed, which arrives here
        // with a null intent and connects again.
        return START_STICKY;
    }

    @Override
    public void onRevoke() {
        SettingsStore.prefs.edit().putBoolean("vpn_wanted", false).apply();
        // Called when the system revokes the VPN; the wish is cleared and the teardown is queued
        // the same way an explicit stop does it.
        worker.execute(() -> finish(IdleEvent.INSTANCE));
    }

    @Override
    public void onDestroy() {
        // shutdownNow interrupts a running job and drops queued ones; the teardown then runs on
        // the calling thread, guarded by disconnect's lock.
        worker.shutdownNow();
        disconnect();
        if (VpnStateBus.isActive()) VpnStateBus.post(IdleEvent.INSTANCE);
        super.onDestroy();
    }

    private void connect() {
        // Any previous core and tunnel are torn down first, so a restart replaces the live
        // connection instead of opening a second one.
        disconnect();
        try {
            List<JSONObject> servers = SettingsStore.servers();
            // An empty list fails here and, through the catch below, ends as an ErrorEvent
            // carrying this message.
            if (servers.isEmpty()) throw new IllegalStateException("Нет серверов — обновите подписку");
            VpnSettings settings = SettingsStore.settings();
            int index = chosenIndex(servers, settings);
            ServerInfo server = XrayConfigBuilder.parseServer(servers.get(index), index);
            String config = XrayConfigBuilder.buildConfig(servers.get(index), settings);
            Builder builder = new Builder().setSession(getString(R.string.app_name)).setMtu(1500)
                    .addAddress(InetAddress.getByName("10.10.14.1"), 30).addRoute(InetAddress.getByName("0.0.0.0"), 0)
                    .addDnsServer(InetAddress.getByName("10.10.14.2"));
            // The core's own connections and the apps chosen in settings go around the tunnel.
            builder.addDisallowedApplication(getPackageName());
            for (String app : settings.bypassApps) {
                // A bypass app that is no longer installed throws NameNotFoundException and is
                // skipped, so the rest of the list still applies.
                try {
                    builder.addDisallowedApplication(app);
                } catch (PackageManager.NameNotFoundException uninstalled) {
                }
            }
            // establish returns null when the app has no VPN permission, which the next line turns
            // into an error.
            tunnel = builder.establish();
            if (tunnel == null) throw new IllegalStateException("Нет разрешения на VPN");
            core = Libv2ray.newCoreController(CoreCallbacks.INSTANCE);
            // The loop works on the tunnel's descriptor, so the tunnel must stay open until
            // disconnect has stopped the loop.
            core.startLoop(config, tunnel.getFd());
            // The delay is probed once, after the loop starts; its value goes into ConnectedEvent
            // as pingMs.
            long pingMs = core.measureDelay("https://www.gstatic.com/generate_204");
            // Name "A" with location "B" gives the label "A · B"; an empty location leaves just
            // "A".
            String label = server.location.isEmpty() ? server.name : server.name + " · " + server.location;
            VpnStateBus.post(new ConnectedEvent(label, System.currentTimeMillis(), pingMs));
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification("Защищено · " + label));
        } catch (Throwable e) {
            finish(new ErrorEvent("Не удалось подключиться: " + e.getMessage()));
        }
    }

    /** The stored server, or with advanced settings the next one of the chosen name and country. */
    private static int chosenIndex(List<JSONObject> servers, VpnSettings settings) {
        int stored = SettingsStore.prefs.getInt("last_index", 0);
        // A stored index past the end of the list falls back to 0.
        if (stored < 0 || stored >= servers.size()) stored = 0;
        for (int i = 0; i < servers.size(); i++) {
            // The search starts at the stored index and wraps around: with 5 servers and stored 3
            // the order is 3, 4, 0, 1, 2.
            int index = (stored + i) % servers.size();
            ServerInfo info = XrayConfigBuilder.parseServer(servers.get(index), index);
            // An empty serverName or an empty location matches any server.
            if ((settings.serverName.isEmpty() || settings.serverName.equals(info.name))
                    && (settings.location.isEmpty() || settings.location.equals(info.location))) {
                return index;
            }
        }
        // When no server matches the filters, the range-checked stored index is used anyway.
        return stored;
    }

    /**
     * Shared ending of a stop, a revoke and a failed connect: teardown, state post, then the
     * notification is removed and the service stops itself.
     */
    private void finish(SettingsState state) {
        disconnect();
        VpnStateBus.post(state);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /**
     * Synchronized because onDestroy calls it on the main thread while the worker may be running
     * connect or finish; with nothing open it does nothing.
     */
    private synchronized void disconnect() {
        // The core loop is stopped before the tunnel is closed, since the loop uses the tunnel's
        // descriptor.
        if (core != null) core.stopLoop();
        core = null;
        // A failure to close is ignored, so tunnel is still cleared and the teardown completes.
        try {
            if (tunnel != null) tunnel.close();
        } catch (Exception ignored) {
        }
        tunnel = null;
    }

    private Notification notification(String text) {
        // When the package has no launch intent, the notification simply has no tap action.
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Notification.Builder builder = new Notification.Builder(this, "vpn").setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getString(R.string.app_name)).setContentText(text).setOngoing(true);
        // FLAG_IMMUTABLE keeps the launch intent from being filled in or changed by whoever sends
        // it.
        if (open != null) builder.setContentIntent(PendingIntent.getActivity(this, 1, open, PendingIntent.FLAG_IMMUTABLE));
        return builder.build();
    }
}
