package unnamed

/**
 * The settings switches: 3 ad blocking on or off, 4 the advanced settings back to their defaults,
 * 6 start at boot on or off. Each saves the changed settings through the view model.
 */
class ToggleAction(private val kind: Int, private val settings: VpnSettings, private val viewModel: VpnViewModel) : ContinueAction {
    override fun invoke(): Any {
        viewModel.saveSettings(
            when (kind) {
                3 -> settings.copy(blockAds = !settings.blockAds)
                4 -> VpnSettings(bootStart = settings.bootStart, advanced = settings.advanced)
                else -> settings.copy(bootStart = !settings.bootStart)
            },
        )
        return Unit
    }
}
