package ru.wellano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.net.ServerSocket;
import java.util.Arrays;

import org.json.JSONArray;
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

import unnamed.ConnectedEvent;
import unnamed.ErrorEvent;
import unnamed.IdleEvent;
import unnamed.SettingsState;
import unnamed.SettingsStore;
import unnamed.StatusEvent;
import unnamed.VpnController;
import unnamed.VpnStateBus;

/** The VPN service run as the app starts it, on servers whose proxy listens on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnBuilder.class)
public class WellaNoServiceTest {
    private ServerSocket germany;
    private ServerSocket finland;
    private Application app;

    private static JSONObject server(String remarks, ServerSocket proxy) throws Exception {
        return new JSONObject("{\"remarks\":\"" + remarks + "\",\"outbounds\":[{\"tag\":\"proxy\",\"protocol\":\"vless\","
                + "\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":" + proxy.getLocalPort() + "}]},"
                + "\"streamSettings\":{\"security\":\"reality\"}}]}");
    }

    @Before
    public void storeServers() throws Exception {
        app = RuntimeEnvironment.getApplication();
        VpnStateBus.post(IdleEvent.INSTANCE);
        germany = new ServerSocket(0);
        finland = new ServerSocket(0);
        SettingsStore.setConfigs(Arrays.asList(server("🇩🇪 #1", germany), server("🇫🇮 #2", finland)));
    }

    @After
    public void close() throws Exception {
        germany.close();
        finland.close();
    }

    private static SettingsState await(Class<?> kind) throws Exception {
        for (int i = 0; i < 100 && !kind.isInstance(VpnStateBus.state.getValue()); i++) {
            Thread.sleep(50);
        }
        return (SettingsState) VpnStateBus.state.getValue();
    }

    @Test
    public void connectRunsTheServiceToConnectedAndDisconnectToIdle() throws Exception {
        VpnController.start(app);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<WellaNoService> service = Robolectric.buildService(WellaNoService.class, start).create().startCommand(0, 1);
        ConnectedEvent connected = (ConnectedEvent) await(ConnectedEvent.class);
        assertEquals("Reality 1 · Германия", connected.label);
        assertTrue(connected.pingMs > 0);
        assertTrue(SettingsStore.prefs.getBoolean("vpn_wanted", false));

        VpnController.stop(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertEquals(IdleEvent.INSTANCE, await(IdleEvent.class));
        assertFalse(SettingsStore.prefs.getBoolean("vpn_wanted", true));
    }

    @Test
    public void settingsThatChangeTheConnectionRestartItOnTheChosenServerAndBypassApps() throws Exception {
        ServiceController<WellaNoService> service = Robolectric.buildService(WellaNoService.class).create().startCommand(0, 1);
        assertEquals("Reality 1 · Германия", ((ConnectedEvent) await(ConnectedEvent.class)).label);
        SettingsStore.prefs.edit().putString("settings", new JSONObject().put("advanced", true).put("location", "Финляндия")
                .put("bypassApps", new JSONArray().put("org.example.bank")).toString()).apply();
        VpnStateBus.post(new StatusEvent("Применяем настройки…"));
        service.withIntent(new Intent(app, WellaNoService.class).setAction("ru.wellano.app.RESTART")).startCommand(0, 2);
        assertEquals("Reality 2 · Финляндия", ((ConnectedEvent) await(ConnectedEvent.class)).label);
        assertTrue(ShadowVpnBuilder.disallowed.containsAll(Arrays.asList(app.getPackageName(), "org.example.bank")));
    }

    @Test
    public void aServerThatDoesNotAnswerEndsInAnErrorAndStopsTheService() throws Exception {
        germany.close();
        ServiceController<WellaNoService> service = Robolectric.buildService(WellaNoService.class).create().startCommand(0, 1);
        assertTrue(((ErrorEvent) await(ErrorEvent.class)).message.startsWith("Не удалось подключиться"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
