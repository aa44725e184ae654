package unnamed

/**
 * The main screen's actions, built by the root content from MainActivity and the view model:
 * toggle the VPN, refresh, log out, top up, start the update, open a link, open the system VPN
 * settings.
 */
data class ScreenCallbacks(
    @JvmField val onToggle: Any,
    @JvmField val onRefresh: Any,
    @JvmField val onLogout: Any,
    @JvmField val onCharge: Any,
    @JvmField val onUpdate: Any,
    @JvmField val onOpenUrl: Any,
    @JvmField val onOpenVpnSettings: Any,
)
