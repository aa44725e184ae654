/*
 * Restarts the VPN from a broadcast after boot or after this app's own package is replaced. It
 * does so only when the matching setting asks for it, a server list exists, the VPN is not already
 * active and VPN consent was granted earlier; start failures are logged instead of thrown.
 */
package ru.wellano.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.util.Log;

import kotlin.ResultKt;
import unnamed.ResultUtils;
import unnamed.SettingsStore;
import kotlin.Unit;
import unnamed.VpnController;
import unnamed.VpnStateBus;

/** Re-starts the VPN after device boot or an app update if it was wanted before. */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Boot uses the bootStart setting, a package update uses the stored vpn_wanted flag, and
        // any other action yields false.
        boolean shouldStart = Intent.ACTION_BOOT_COMPLETED.equals(action)
                ? SettingsStore.settings().bootStart
                : Intent.ACTION_MY_PACKAGE_REPLACED.equals(action) && SettingsStore.prefs.getBoolean("vpn_wanted", false);
        if (!shouldStart) return;
        if (SettingsStore.servers().isEmpty()) return;
        if (VpnStateBus.isActive()) return;
        // A non-null intent means the user still has to give consent, which a receiver cannot ask
        // for.
        if (VpnService.prepare(context) != null) {
            Log.i("LegionBoot", "VPN permission not granted — skip");
            return;
        }
        Object result;
        try {
            VpnController.start(context);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.w("LegionBoot", "start failed", exception);
        }
    }
}
