package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import backend.Backend
import googlesignin.StandInCredentialProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/** The view model's jobs against the backend stand-in, each as a screen starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // LegionApp has its own test
class VpnViewModelTest {
    private lateinit var backend: Backend
    private lateinit var vm: VpnViewModel
    /**
     * A getter, so each read sees the view model's latest state rather than a snapshot.
     */
    private val state get() = vm.state.value

    @Before
    fun pointTheAppAtTheStandIn() {
        // A new Backend per test, on a free port, so users, sessions and orders never carry over
        // between tests.
        backend = Backend()
        SettingsStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("legion", 0)
        SettingsStore.prefs.edit().putString("api_url", backend.url()).apply()
    }

    @After
    fun stop() = backend.stop()

    /**
     * The token is written before the view model is built, so it starts with that session, or
     * signed out when the token is null; putString with null removes the key.
     */
    private fun model(token: String? = null): VpnViewModel {
        SettingsStore.prefs.edit().putString("token", token).apply()
        vm = VpnViewModel(RuntimeEnvironment.getApplication())
        return vm
    }

    /** Runs the main looper, its clock included, until check holds. */
    private fun until(check: () -> Boolean) {
        // At most 500 rounds of 200 ms looper time and 20 ms of real sleep, at least 10 s of wall
        // time, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun session(name: String): String {
        // Makes a session directly over HTTP, without the view model: it starts a Telegram login,
        // confirms it under the name, then reads the login's status, whose token field is the
        // session.
        val login = JSONObject(ApiClient.sendRequest("POST", "/api/auth/telegram", null, JSONObject())).getString("token")
        backend.confirmTelegram(login, name)
        return JSONObject(ApiClient.sendRequest("GET", "/api/auth/telegram/$login", null, null)).getString("token")
    }

    private fun telegramLogin(): String {
        val opened = mutableListOf<String>()
        // The job goes into vm.loginJob so a test can cancel it. The lambda records each URL the
        // login wants opened instead of opening it.
        vm.loginJob = vm.viewModelScope.launch(block = LoginPollingContinuation(vm) { opened += it })
        until { opened.isNotEmpty() }
        assertTrue(state.pendingConfirmation)
        // The login id is the part after start=, which confirmTelegram and expireTelegram take.
        return opened[0].substringAfter("start=")
    }

    @Test
    fun telegramLoginSignsInAndSyncsTheAccount() {
        model()
        backend.confirmTelegram(telegramLogin(), "anna")
        until { state.isLoggedIn && state.userName != null && !state.accountLoading }
        assertEquals("anna", state.userName)
        assertFalse(state.pendingConfirmation)
    }

    @Test
    fun cancelledLoginShowsNoErrorAndAnExpiredOneSaysSo() {
        model()
        telegramLogin()
        // Cancelling the login must not be reported as a failure: loginError stays null.
        vm.loginJob!!.cancel()
        until { vm.loginJob!!.isCompleted }
        assertNull(state.loginError)

        // A second login in the same test. The Backend allows five login starts a minute, so two
        // stay within the limit.
        backend.expireTelegram(telegramLogin())
        until { !state.pendingConfirmation }
        assertEquals("Время на вход вышло. Попробуйте ещё раз", state.loginError)
        assertFalse(state.isLoggedIn)
    }

    @Test
    fun googleSignInSignsInAndACancelledChooserShowsNothing() {
        model()
        // A phone whose sign-in runs through the provider library (as before Android 14).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The chooser is dismissed, so signInWithGoogle returns Cancelled instead of failing.
        StandInCredentialProvider.setUserCancels(true)
        assertEquals(GoogleSignInResult.Cancelled, runBlocking { ApiClient.signInWithGoogle(activity) })
        StandInCredentialProvider.setUserCancels(false)
        StandInCredentialProvider.setAccount("anna@example.com")
        try {
            // The cast fails the test if any result other than Success comes back.
            val signIn = runBlocking { ApiClient.signInWithGoogle(activity) } as GoogleSignInResult.Success
            // The Backend decodes the middle part of this ID token and finds or makes the user by
            // its sub claim.
            vm.viewModelScope.launch(block = AccountTask(vm, signIn.idToken, null, 2))
            until { state.isLoggedIn && state.userName != null && !state.accountLoading }
            assertNull(state.loginError)
            // The account is named by its e-mail, which the backend takes from the ID token.
            assertEquals("anna@example.com", state.userName)
        } finally {
            // Reset in finally, so a failed assertion does not leave the account set for later
            // tests.
            StandInCredentialProvider.setAccount(null)
        }
    }

    @Test
    fun anOrderIsPaidAndTheAccountGetsItsServers() {
        // One server config, so the paid account later lists exactly one server.
        backend.addServer(JSONObject().put("remarks", "🇩🇪 #1"))
        val token = session("boris")
        model(token)
        // ViewModelTask with 4 is the task whose result the test reads from state.catalog.
        vm.viewModelScope.launch(block = ViewModelTask(4, vm, null))
        until { state.catalog != null && !state.accountLoading }
        assertEquals("personal", state.selectedId)
        assertEquals(listOf(1, 3, 6, 12), state.catalog!!.periods)

        val body = JSONObject().put("tariff", "family").put("duration", 3)
        // Created directly over HTTP. Family for 3 months costs 250 × 3 × 95 / 100 = 712 in the
        // Backend, with integer division.
        val id = JSONObject(ApiClient.sendRequest("POST", "/api/session/orders", token, body)).getInt("order_id")
        // Given the order's id, the task shows that order's payment with the Backend's fixed card
        // number.
        vm.startOptionTask(id)
        until { state.paymentState is PaymentPending }
        assertEquals("0000 0000 0000 0000", state.paymentState!!.method.cardNumber)

        // "I have paid": the order is marked locally; a sync keeps the mark while the order waits.
        SettingsStore.setPendingIds(setOf(id))
        vm.syncAccount()
        until { !state.accountLoading && state.orders.isNotEmpty() }
        assertEquals(setOf(id), SettingsStore.pendingIds())
        vm.startOptionTask(id)
        // Opened again after the mark, the same order shows as submitted, not pending. The test
        // also waits for paymentJob to finish before the payment is confirmed.
        until { state.paymentState is PaymentSubmitted && vm.paymentJob?.isCompleted == true }

        backend.confirmPayment(id)
        vm.checkPayment()
        // Once the order is paid, the payment view closes, the tariff becomes family, the one
        // server appears and the local mark is cleared.
        until { state.paymentState == null && state.tariff == "family" && !state.accountLoading }
        assertEquals(1, state.servers.size)
        assertTrue(SettingsStore.pendingIds().isEmpty())
    }

    @Test
    fun anExpiredSessionClearsTheTokenAndTheLoginScreenSaysSo() {
        // An unknown token gets a 401, and the view model signs out, removes the stored token and
        // sets the message.
        model("gone")
        until { !state.accountLoading }
        assertFalse(state.isLoggedIn)
        assertNull(SettingsStore.prefs.getString("token", null))
        assertEquals("Сессия истекла — войдите снова", state.loginError)
    }

    @Test
    fun aFriendsCodeIsActivated() {
        // The Backend's code is "F" followed by the user's id.
        val friend = JSONObject(ApiClient.sendRequest("GET", "/api/session/referral", session("anna"), null)).getString("code")
        model(session("boris"))
        // ViewModelTask with 3 is the task whose result appears in state.referral.
        vm.viewModelScope.launch(block = ViewModelTask(3, vm, null))
        until { state.referral != null && !state.accountLoading }
        assertTrue(state.referral!!.code != friend)

        val field = mutableStateOf(friend)
        // SubmitLambda with 0 submits the field's text as a friend's code; on success the field is
        // cleared.
        SubmitLambda(vm, field, 0).invoke()
        // Activation adds the Backend's seven friend days to an account with no end date, so
        // subEnd goes from null to a date.
        until { !state.verifying && state.subEnd != null }
        assertEquals(true, state.activateError!!.first)
        assertEquals("", field.value)
    }

    @Test
    fun aSupportMessageOpensATicketWithItsThread() {
        model(session("anna"))
        // SubmitLambda with 1 sends the text as a new support ticket.
        SubmitLambda(vm, mutableStateOf("Не подключается"), 1).invoke()
        until { state.inquiries?.size == 1 }
        val ticket = state.inquiries!![0]
        // The reply is added after the ticket list was loaded, so it shows only when the thread is
        // fetched.
        backend.reply(ticket.id, "Обновите подписку")

        vm.selectOption(ticket.id)
        until { state.ticketMessages != null }
        assertEquals(listOf("Не подключается", "Обновите подписку"), state.ticketMessages!!.map { it.text })
        // fromSupport follows each message's direction: "in" from the user, "out" from support.
        assertEquals(listOf(false, true), state.ticketMessages!!.map { it.fromSupport })
    }

    @Test
    fun aNewerVersionIsOffered() {
        backend.publishVersion(10, "1.0", ByteArray(3), "")
        // The version is published before the view model exists, and nothing else starts a check,
        // so the view model checks for updates when it is created.
        model()
        until { state.updateState is UpdateAvailable }
        assertEquals(10, (state.updateState as UpdateAvailable).version.versionCode)
    }

    @Test
    fun theBypassListShowsEachOtherLauncherAppOnceByLabel() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // maps is registered twice and the app's own package once; the expected list has each
        // other app once.
        listOf("org.example.maps" to "карты", "org.example.bank" to "Банк", "org.example.maps" to "карты", app.packageName to "Сам")
            .forEach { (name, label) ->
                val info = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
                val activity = ActivityInfo().apply { packageName = name; applicationInfo = info }
                // Robolectric's package manager returns these entries for the launcher intent;
                // nonLocalizedLabel is the label the app is shown under.
                shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply { activityInfo = activity })
            }
        // ViewModelTask with 2 is the task whose result appears in state.apps.
        model().viewModelScope.launch(block = ViewModelTask(2, vm, null))
        until { state.apps != null }
        assertEquals(listOf(AppEntry("org.example.bank", "Банк"), AppEntry("org.example.maps", "карты")), state.apps)
    }
}
