/*
 * PaidAccount sets up a signed-in, paid account for activity tests. It goes through the backend's
 * sign-in and order steps via ApiClient, then drives the main activity through its Compose
 * semantics tree. Subclasses call signedInScreen before connect. connect presses the button and
 * then runs the started service by hand, because Robolectric only records the start intent.
 */
package ru.wellano.app

import android.Manifest
import android.content.Intent
import android.os.Looper
import backend.Backend
import java.net.ServerSocket
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowVpnService
import ru.wellano.app.AppStart.Companion.awaitTexts
import ru.wellano.app.AppStart.Companion.click
import ru.wellano.app.AppStart.Companion.root
import unnamed.ApiClient
import unnamed.ConnectedEvent
import unnamed.IdleEvent
import unnamed.SettingsStore
import unnamed.VpnStateBus

/**
 * An account of the stand-in backend that has paid and has two servers: the first down (nothing
 * listens on its port), the second on this machine. Compose's frame dispatcher outlives a test, so
 * only the first test of a class waits for the screen to recompose.
 */
@Config(shadows = [ShadowVpnBuilder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class PaidAccount {
    protected val backend = Backend()
    /**
     * This socket stays open for the whole test, so the second server's port accepts connections.
     */
    protected val proxy = ServerSocket(0)
    /**
     * The socket is closed at once. Its port was free a moment ago and now has no listener, which
     * keeps the first server unreachable.
     */
    protected val downPort = ServerSocket(0).use { it.localPort }
    protected val app = RuntimeEnvironment.getApplication()

    @Before
    fun signInWithAPaidAccount() {
        // The connect button pulses for ever; frames then come only as the tests move the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        SettingsStore.prefs.edit().putString("api_url", backend.url()).commit()
        // Each test starts from the idle VPN state.
        VpnStateBus.post(IdleEvent)
        for ((remarks, port) in listOf("🇫🇮 Backup" to downPort, "🇩🇪 #1" to proxy.localPort)) {
            backend.addServer(JSONObject().put("remarks", remarks).put("outbounds", JSONArray().put(JSONObject().put("tag", "proxy")
                .put("protocol", "vless").put("streamSettings", JSONObject().put("security", "reality"))
                .put("settings", JSONObject().put("vnext", JSONArray().put(JSONObject().put("address", "127.0.0.1").put("port", port)))))))
        }
        // Telegram sign-in takes three steps: open a login token, confirm it on the backend, then
        // poll it for the session token.
        val login = JSONObject(ApiClient.sendRequest("POST", "/api/auth/telegram", null, JSONObject())).getString("token")
        backend.confirmTelegram(login, "Анна")
        val session = JSONObject(ApiClient.sendRequest("GET", "/api/auth/telegram/$login", null, null)).getString("token")
        // Paying for one month of the personal tariff makes the account paid.
        val order = JSONObject(ApiClient.sendRequest("POST", "/api/session/orders", session, JSONObject().put("tariff", "personal").put("duration", 1)))
        backend.confirmPayment(order.getInt("order_id"))
        // Storing the session under token lets the activity start already signed in.
        SettingsStore.prefs.edit().putString("token", session).commit()
        // Notifications are granted and VPN consent is given in advance, so no permission or
        // consent screen comes between the button and the service start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun stop() {
        backend.stop()
        proxy.close()
    }

    /** The main screen once the account sync has brought the servers and the fastest has been chosen. */
    protected fun signedInScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTexts(activity, "Подключить", "Анна · v0.4.5")
        // Once the labels appear, this waits up to 100 rounds for the view model's server job, so
        // a server has been chosen before a test connects.
        for (i in 0 until 100) {
            // serverJob is null until the job starts; only a completed job ends the wait.
            if (activity.getViewModel().serverJob?.isCompleted == true) return activity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        throw AssertionError("no server was chosen")
    }

    /** Presses "Подключить" and runs the VPN service it starts; the tunnel's state is returned. */
    protected fun connect(activity: MainActivity): ConnectedEvent {
        assertTrue(click("Подключить", root(activity)))
        // Pressing the button only queued an intent. The service is built from that intent and
        // given start id 1 so the tunnel actually comes up.
        val start = shadowOf(app).nextStartedService!!
        Robolectric.buildService(WellaNoService::class.java, start).create().startCommand(0, 1)
        awaitTexts(activity, "Защищено")
        // Once the connected label shows, the bus holds a ConnectedEvent; otherwise the cast fails
        // the test.
        return VpnStateBus.state.value as ConnectedEvent
    }
}

@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MainActivityTest : PaidAccount() {
    @Test
    fun signedInConnectReachesConnectedThroughTheServerThatAnswers() {
        // Automatic mode: the server the tunnel goes through is the fastest that answers.
        assertEquals("Reality 1 · Германия", connect(signedInScreen()).label)
    }

    @Test
    fun theTilesConnectExtraStartsTheVpnOnce() {
        // The tile puts this extra on the intent it uses to open the app.
        val intent = Intent(app, MainActivity::class.java).putExtra("connect", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Fresh, the app has no servers yet: the VPN starts once the account sync has brought them.
        for (i in 0 until 100) {
            // peek leaves the intent in place for the assertion below, which takes it.
            if (shadowOf(app).peekNextStartedService() != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(WellaNoService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The activity removes the extra after acting on it.
        assertFalse(controller.get().intent.hasExtra("connect"))
        // Delivering the same intent again and resuming must not queue a second service start,
        // because the extra is already gone.
        controller.newIntent(controller.get().intent).resume()
        assertNull(shadowOf(app).nextStartedService)
    }
}
