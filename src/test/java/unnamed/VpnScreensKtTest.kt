/*
 * Drives the main screen's render functions on a live composition and checks them through visible
 * text and clicks: the tab bar switching sections, the payment section, the update banner in each
 * state, and the search on the bypass page. Each test builds plain state objects, passes them with
 * no-op or counting callbacks to a VpnScreensKt function inside show, then changes state or clicks
 * and calls idle before reading the texts again.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main screen (VpnScreensKt): its tabs, the update banner and the "Мимо VPN" page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VpnScreensKtTest : ScreenTest() {
    @Test
    fun mainScreenShowsEachTabAndSwitchesOnAClick() {
        SettingsStore.prefs = activity.getSharedPreferences("legion", Context.MODE_PRIVATE)
        // Requests the view model sends go to port 9 of this machine rather than to a configured
        // server.
        SettingsStore.prefs.edit().putString("api_url", "http://127.0.0.1:9").commit()
        val viewModel = VpnViewModel(activity.application)
        val state = Subscription(isLoggedIn = true, userName = "anna", inquiries = emptyList(), apps = emptyList())
        // None of the seven callbacks is counted; this test checks only rendering and tab
        // switching.
        val callbacks = ScreenCallbacks({}, {}, {}, {}, {}, { _: String -> }, {})
        show { VpnScreensKt.renderMainScreen(state, IdleEvent, viewModel, callbacks, Composer.wrap(currentComposer), 0) }
        assertTrue(texts().containsAll(listOf("VPN", "Тариф", "Друзья", "Помощь", "Настройки", "Подключить")))
        for (tab in listOf("Тариф", "Друзья", "Помощь", "Настройки")) {
            assertTrue(click(tab))
            idle()
            // The tab's section title stands beside its label in the tab bar.
            assertEquals(tab, 2, texts().count { it == tab })
            assertFalse("Подключить" in texts())
        }
        // VPN is the home tab; going back to it brings "Подключить" back, so switching works both
        // ways.
        assertTrue(click("VPN"))
        idle()
        assertTrue("Подключить" in texts())
    }

    @Test
    fun paymentSectionShowsTheOrderAndItsPaidButton() {
        SettingsStore.prefs = activity.getSharedPreferences("legion", Context.MODE_PRIVATE)
        val viewModel = VpnViewModel(activity.application)
        // The order's fifth value, "W8", is the text the section is expected to print.
        val payment = PaymentPending(OrderInfo(8, 3, 450, "pending", "W8"), PaymentDetails("2200 0000", "+7900", "Банк"))
        show { VpnScreensKt.renderPaymentSection(payment, viewModel, Composer.wrap(currentComposer), 0) }
        assertTrue(texts().containsAll(listOf("Оплата", "W8", "Я оплатил")))
    }

    @Test
    fun updateBannerShowsEachUpdateState() {
        // Kept in Compose state, so assigning update.value recomposes the same banner rather than
        // composing a new screen.
        val update = mutableStateOf<UpdateState>(UpdateIdle)
        var actions = 0
        show { VpnScreensKt.renderUpdateState(update.value, { actions++ }, Composer.wrap(currentComposer), 0) }
        // UpdateIdle renders no text at all.
        assertTrue(texts().isEmpty())
        val version = AppVersion(5, "2.1", "/download/app.apk", "", "Быстрее подключается")
        update.value = UpdateAvailable(version)
        idle()
        assertTrue(texts().containsAll(listOf("Доступна версия 2.1", "Быстрее подключается", "Обновить")))
        // "Обновить" here and "Ещё раз" later run the same callback, so actions ends at 2.
        assertTrue(click("Обновить"))
        // 40 is the percentage shown at the end of the downloading line.
        update.value = UpdateDownloading(version, 40)
        idle()
        assertTrue("Скачиваем обновление 2.1… 40%" in texts())
        update.value = UpdateFailed("Файл повреждён")
        idle()
        assertTrue(texts().containsAll(listOf("Файл повреждён", "Ещё раз")))
        assertTrue(click("Ещё раз"))
        assertEquals(2, actions)
    }

    @Test
    fun bypassPageFiltersTheAppsBySearchText() {
        // Only "org.mail" is already in bypassApps. "GAME" matches com.game.play's package name
        // and none of the labels.
        val apps = listOf(AppEntry("ru.bank.app", "Банк"), AppEntry("com.game.play", "Игра"), AppEntry("org.mail", "Почта"))
        val state = Subscription(apps = apps, settings = VpnSettings(bypassApps = setOf("org.mail")))
        var back = 0
        show { VpnScreensKt.renderBypassPage(state, null, { back++ }, Composer.wrap(currentComposer), 0) }
        assertTrue(texts().containsAll(listOf("Мимо VPN", "Банк", "Игра", "Почта")))
        // Apps that already go past the tunnel come first.
        assertTrue(texts().indexOf("Почта") < texts().indexOf("Банк"))
        // Walks the semantics tree breadth-first, one level at a time, and stops at the first
        // level with no children. The first node with a SetText action is the search field.
        val field = generateSequence(listOf(root())) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { SemanticsActions.SetText in it.config }
        // The text is matched without case against the label and the package name.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("GAME"))
        idle()
        assertTrue("Игра" in texts())
        assertFalse("Банк" in texts() || "Почта" in texts())
        // The back link's label; its click runs the lambda given to renderBypassPage, counted in
        // back.
        assertTrue(click("‹ Настройки"))
        assertEquals(1, back)
    }
}
