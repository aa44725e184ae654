package unnamed

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shared screens composed by the real Compose runtime through the bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VpnScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Composes on a recomposer whose infinite animations (the badge's pulse, the spinner) wait forever, so that idling ends. */
    private fun show(content: @Composable () -> Unit) {
        val stillAnimations = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + stillAnimations)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer, content)
        idle()
    }

    private fun root(): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode = root()): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    private fun click(label: String, node: SemanticsNode = root()): Boolean =
        if (SemanticsActions.OnClick in node.config && label in texts(node)) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            node.children.any { click(label, it) }
        }

    @Test
    fun homeTabShowsEachVpnStateAndItsSubscription() {
        SettingsStore.prefs = activity.getSharedPreferences("legion", Context.MODE_PRIVATE)
        SettingsStore.prefs.edit().putStringSet("paid_orders", setOf("8")).commit()
        val connection = mutableStateOf<SettingsState>(IdleEvent)
        val subscription = Subscription(
            userName = "anna", hasServers = true, subEnd = "2999-01-01",
            orders = listOf(OrderInfo(7, 30, 100, "paid", null), OrderInfo(8, 30, 100, "pending", null)),
        )
        var toggles = 0
        show {
            VpnScreens.accountContent(
                subscription, connection.value, { toggles++ }, {}, {}, {}, {}, null, Composer.wrap(currentComposer), 0,
            )
        }
        assertTrue(texts().containsAll(listOf("Не подключено", "Подключить", "Подберём самое быстрое подключение автоматически",
            "Подписка", "Проверяем оплату заказа #8. Обычно до 15 минут ›", "anna · v0.4.5")))

        assertTrue(click("Подключить"))
        assertEquals(1, toggles)

        connection.value = StatusEvent("Запускаем туннель")
        idle()
        assertTrue(texts().containsAll(listOf("Подключение", "Отмена", "Запускаем туннель")))

        connection.value = ConnectedEvent("Нидерланды", System.currentTimeMillis() - 3_725_000L, 42L)
        idle()
        assertTrue(texts().containsAll(listOf("Защищено", "Отключить")))
        assertTrue(texts().toString(), "Нидерланды  ·  01:02:05  ·  42 мс" in texts())
        // The ticker (SuspendStep kind 10) moves the clock on each second; its delay runs in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        Thread.sleep(1500)
        idle()
        assertTrue(texts().toString(), "Нидерланды  ·  01:02:06  ·  42 мс" in texts())
    }

    @Test
    fun loginScreenShowsItsButtonsAndTheNotice() {
        var dismissed = 0
        val login = ClickHandler { composer: Any?, _: Any? ->
            VpnScreens.loginScreen(Subscription(loginError = "Вход не удался"), {}, {}, {}, { dismissed++ }, composer as Composer, 0)
        }
        show { VpnScreens.vpnTheme(login, Composer.wrap(currentComposer), 0) }
        assertTrue(texts().containsAll(listOf("Войти через Google", "Войти через Telegram", "Вход не удался", "v0.4.5")))
        assertTrue(click("Вход не удался"))
        assertEquals(1, dismissed)
    }
}
