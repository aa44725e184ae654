/*
 * States of the VPN tunnel, held in one shared StateFlow: idle, a transitional status line,
 * connected with a start time and an optional ping, or an error.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The VPN tunnel's state, as the service posts it and the screens and the tile show it. */
sealed class SettingsState

object IdleEvent : SettingsState()

/** Connecting, restarting or stopping, with the line shown meanwhile. */
data class StatusEvent(@JvmField val message: String) : SettingsState()

data class ConnectedEvent(
    @JvmField val label: String,
    @JvmField val connectedAt: Long,
    @JvmField val pingMs: Long?,
) : SettingsState()

data class ErrorEvent(@JvmField val message: String) : SettingsState()

/** Carries the VPN state from the service to the screens, the tile and the receivers. */
object VpnStateBus {
    @JvmField
    val state = MutableStateFlow<SettingsState>(IdleEvent)

    /** True while the tunnel is up or on its way up or down. */
    @JvmStatic
    fun isActive(): Boolean {
        val current = state.value
        // IdleEvent and ErrorEvent give false; a StatusEvent counts as active whatever its
        // message.
        return current is ConnectedEvent || current is StatusEvent
    }

    @JvmStatic
    fun post(event: SettingsState) {
        // StateFlow skips a value equal to the current one, so posting an identical data-class
        // event again does not notify collectors.
        state.value = event
    }
}
