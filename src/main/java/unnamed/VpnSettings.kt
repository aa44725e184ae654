/*
 * An immutable settings value with helpers for the routing check, for clearing fields that don't
 * apply, and for comparing only what a running tunnel uses. dnsServers maps each DNS key to its
 * two addresses. With advanced off, normalized turns a serverName of "X" into "", and it replaces
 * an unknown dns key with the "" entry. connectionKey makes two settings that differ only in
 * bootStart or advanced compare equal.
 */
package unnamed

/**
 * The VPN settings. serverName and location are the server name and country picked in advanced
 * mode ("" = automatic); dns is a key of dnsServers; bypassApps are package names that go
 * around the tunnel.
 */
data class VpnSettings(
    @JvmField val bootStart: Boolean = false,
    @JvmField val advanced: Boolean = false,
    @JvmField val serverName: String = "",
    @JvmField val location: String = "",
    @JvmField val routing: String = "ru",
    @JvmField val blockAds: Boolean = false,
    @JvmField val dns: String = "",
    @JvmField val bypassApps: Set<String> = emptySet(),
) {
    /** Russian domains and addresses go direct, past the tunnel. */
    fun isRuRouting(): Boolean = routing == "ru"

    /** Without advanced mode the server is picked automatically; an unknown DNS key means the default. */
    fun normalized(): VpnSettings = copy(
        serverName = if (advanced) serverName else "",
        location = if (advanced) location else "",
        dns = if (dnsServers.containsKey(dns)) dns else "",
    )

    /** The part of the settings a running tunnel depends on. */
    fun connectionKey(): VpnSettings = copy(bootStart = false, advanced = false)

    /**
     * The "" key is the default choice, which normalized falls back to for unknown keys.
     */
    companion object {
        /** DNS servers for each DNS choice of the settings screen. */
        @JvmField
        val dnsServers: Map<String, List<String>> = mapOf(
            "" to listOf("1.1.1.1", "1.0.0.1"),
            "google" to listOf("8.8.8.8", "8.8.4.4"),
            "quad9" to listOf("9.9.9.9", "149.112.112.112"),
            "adguard" to listOf("94.140.14.14", "94.140.15.15"),
        )
    }
}
