/*
 * Calls the boot receiver directly and judges each case by whether it queued a service start. The
 * VPN state bus is set to idle before the test and again after each successful start, because a
 * start moves the state out of idle and the next broadcast then starts nothing.
 */
package ru.wellano.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.IdleEvent;
import unnamed.SettingsStore;
import unnamed.VpnStateBus;

/** After a boot or an app update the VPN starts only when it was wanted, is allowed and has a server. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private Application app;

    @Before
    public void idle() {
        app = RuntimeEnvironment.getApplication();
        VpnStateBus.post(IdleEvent.INSTANCE);
    }

    private boolean starts(String action) {
        new BootReceiver().onReceive(app, new Intent(action));
        // getNextStartedService also removes the intent it returns, so each call sees only the
        // start made by this broadcast.
        return shadowOf(app).getNextStartedService() != null;
    }

    @Test
    public void startsOnlyWhenWantedAllowedAndAServerExists() throws Exception {
        SettingsStore.setConfigs(Collections.singletonList(new JSONObject().put("remarks", "🇩🇪")));
        // A stored server alone is not enough while boot start and vpn_wanted are unset.
        assertFalse(starts(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(starts(Intent.ACTION_MY_PACKAGE_REPLACED));

        SettingsStore.prefs.edit().putString("settings", new JSONObject().put("bootStart", true).toString())
                .putBoolean("vpn_wanted", true).apply();
        assertFalse(starts(Intent.ACTION_BOOT_COMPLETED)); // no consent yet
        // A null prepare result counts as VPN consent already given.
        ShadowVpnService.setPrepareResult(null);
        assertTrue(starts(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(starts(Intent.ACTION_MY_PACKAGE_REPLACED)); // already connecting
        VpnStateBus.post(IdleEvent.INSTANCE);
        assertTrue(starts(Intent.ACTION_MY_PACKAGE_REPLACED));
        VpnStateBus.post(IdleEvent.INSTANCE);
        // Even with every condition met, the user-present action starts nothing.
        assertFalse(starts(Intent.ACTION_USER_PRESENT));

        // Once the server list is emptied, a boot start is skipped again.
        SettingsStore.setConfigs(Collections.emptyList());
        assertFalse(starts(Intent.ACTION_BOOT_COMPLETED));
    }
}
