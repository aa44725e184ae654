/*
 * Runs the VPN service by hand from the intents the app queues, using servers whose proxy ports
 * are two local sockets, and follows the VPN state bus to each outcome. A test queues a start
 * through VpnController, the view model or the tile, and takes the intent with
 * getNextStartedService. It passes that intent to a ServiceController, and await then polls the
 * bus in real time because the service reaches its states asynchronously.
 */
package ru.wellano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import backend.Backend;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ConnectedEvent;
import unnamed.IdleEvent;
import unnamed.SettingsState;
import unnamed.SettingsStore;
import unnamed.StatusEvent;
import unnamed.VpnController;
import unnamed.VpnSettings;
import unnamed.VpnStateBus;
import unnamed.VpnViewModel;

/** The VPN service run as the app starts it, on servers whose proxy listens on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowVpnBuilder.class, WellaNoServiceTest.ShadowTile.class})
public class WellaNoServiceTest {
    /** Robolectric lacks the PendingIntent form of startActivityAndCollapse (API 34): it is sent. */
    @Implements(TileService.class)
    public static class ShadowTile extends ShadowTileService {
        @Implementation
        protected void startActivityAndCollapse(PendingIntent intent) throws Exception {
            // Sending the PendingIntent starts the activity it wraps, so a tile click shows up as
            // a started activity.
            intent.send();
        }
    }

    private ServerSocket germany;
    private ServerSocket finland;
    private Application app;

    private static JSONObject server(String remarks, ServerSocket proxy) throws Exception {
        return new JSONObject("{\"remarks\":\"" + remarks + "\",\"outbounds\":[{\"tag\":\"proxy\","
                + "\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":" + proxy.getLocalPort() + "}]},"
                + "\"streamSettings\":{\"security\":\"reality\"}}]}");
    }

    @Before
    public void storeServers() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test starts from idle, because a state left over from another test could satisfy
        // await at once.
        VpnStateBus.post(IdleEvent.INSTANCE);
        germany = new ServerSocket(0);
        finland = new ServerSocket(0);
        // Both sockets listen, so either server can be reached; the first in the list is the one
        // used when nothing else is chosen.
        SettingsStore.setConfigs(Arrays.asList(server("🇩🇪 #1", germany), server("🇫🇮 #2", finland)));
    }

    @After
    public void close() throws Exception {
        germany.close();
        finland.close();
    }

    private static SettingsState await(Class<?> kind) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 s. It returns the current state even if the
        // wanted kind never came, and the caller's cast or assertEquals then fails.
        for (int i = 0; i < 100 && !kind.isInstance(VpnStateBus.state.getValue()); i++) {
            Thread.sleep(50);
        }
        return (SettingsState) VpnStateBus.state.getValue();
    }

    @Test
    public void connectRunsTheServiceToConnectedAndDisconnectToIdle() throws Exception {
        // start only queues the service intent; the controller below runs the service from it.
        VpnController.start(app);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<WellaNoService> service = Robolectric.buildService(WellaNoService.class, start).create().startCommand(0, 1);
        ConnectedEvent connected = (ConnectedEvent) await(ConnectedEvent.class);
        assertEquals("Reality 1 · Германия", connected.label);
        // A positive pingMs shows that a round-trip time was measured.
        assertTrue(connected.pingMs > 0);
        // Connecting sets vpn_wanted, the flag the boot receiver also checks.
        assertTrue(SettingsStore.prefs.getBoolean("vpn_wanted", false));

        VpnController.stop(app);
        // stop also just queues an intent. Delivering it with start id 2 to the same service
        // instance is what brings the state back to idle.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertEquals(IdleEvent.INSTANCE, await(IdleEvent.class));
        assertFalse(SettingsStore.prefs.getBoolean("vpn_wanted", true));
    }

    @Test
    public void settingsThatChangeTheConnectionRestartItOnTheChosenServerAndBypassApps() throws Exception {
        Backend backend = new Backend();
        SettingsStore.prefs.edit().putString("api_url", backend.url()).apply();
        VpnViewModel vm = new VpnViewModel(app);
        // Started without an intent, the service still connects to the first stored server.
        ServiceController<WellaNoService> service = Robolectric.buildService(WellaNoService.class).create().startCommand(0, 1);
        assertEquals("Reality 1 · Германия", ((ConnectedEvent) await(ConnectedEvent.class)).label);
        vm.saveSettings(new VpnSettings(true, false, "", "", "ru", false, "", Collections.emptySet()));
        // This first save queues no service intent, so its values do not restart the running
        // connection.
        assertNull(shadowOf(app).getNextStartedService());

        vm.saveSettings(new VpnSettings(true, true, "", "Финляндия", "ru", false, "", Collections.singleton("org.example.bank")));
        // The second save does change the connection. The bus shows the applying status until the
        // queued intent is delivered.
        assertEquals(new StatusEvent("Применяем настройки…"), VpnStateBus.state.getValue());
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        // The country set in the settings now selects the second server.
        assertEquals("Reality 2 · Финляндия", ((ConnectedEvent) await(ConnectedEvent.class)).label);
        // The app's own package is excluded as well as the bypass app from the settings.
        assertTrue(ShadowVpnBuilder.disallowed.containsAll(Arrays.asList(app.getPackageName(), "org.example.bank")));
        backend.stop();
    }

    @Test
    public void theTilesStateAndClickInEachCase() throws Exception {
        VpnTileService tileService = Robolectric.setupService(VpnTileService.class);
        Tile tile = tileService.getQsTile();
        // The state is posted before listening starts, so the tile finds it connected.
        VpnStateBus.post(new ConnectedEvent("Reality 1", 0L, 5L));
        tileService.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals("Защищено", tile.getSubtitle());
        tileService.onClick();
        // Clicking while connected queues the stop action.
        assertEquals(WellaNoService.ACTION_STOP, shadowOf(app).getNextStartedService().getAction());

        VpnStateBus.post(IdleEvent.INSTANCE);
        tileService.onClick(); // no consent yet: opens the app to connect
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("connect", false));
        assertEquals("Выключен", tile.getSubtitle());
        ShadowVpnService.setPrepareResult(null);
        tileService.onClick();
        assertEquals(WellaNoService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // With consent given, the click starts the service directly and the tile shows the
        // connecting subtitle.
        assertEquals("Подключение…", tile.getSubtitle());
    }
}
