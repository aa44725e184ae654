/*
 * Walks the UI from the settings tab, where manual server choice is switched on, back to the VPN
 * tab. There it picks a country filter and then a server, and connects.
 */
package ru.wellano.app

import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.wellano.app.AppStart.Companion.awaitTexts
import ru.wellano.app.AppStart.Companion.click
import ru.wellano.app.AppStart.Companion.root

/** The settings' switch opens the home tab's server picker; the server chosen in it is the one the tunnel goes through. */
@RunWith(RobolectricTestRunner::class)
class ServerPickerTest : PaidAccount() {
    @Test
    fun aServerChosenByHandIsTheOneTheTunnelGoesThrough() {
        val activity = signedInScreen()
        assertTrue(click("Настройки", root(activity)))
        awaitTexts(activity, "Выбирать сервер вручную")
        assertTrue(click("Выбирать сервер вручную", root(activity)))
        assertTrue(click("VPN", root(activity)))
        awaitTexts(activity, "Сервер", "Все", "Автоматически")
        // Choosing a country narrows the list, and the summary line then names that country.
        assertTrue(click("Финляндия", root(activity)))
        awaitTexts(activity, "Подберём самое быстрое подключение · Финляндия")
        // Picking a server changes the summary from choosing the fastest to naming that server.
        assertTrue(click("Reality (резерв)", root(activity)))
        awaitTexts(activity, "Подключимся через Reality (резерв) · Финляндия")
        // The automatic choice was the German server; the Finnish one is up now and chosen by hand.
        ServerSocket(downPort).use { assertEquals("Reality (резерв) · Финляндия", connect(activity).label) }
    }
}
