/*
 * Click handlers for the settings screen. ToggleAction builds the changed VpnSettings for its kind
 * and saves it. ButtonActionHandler shows the app list and starts loading apps in the view model's
 * scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The settings switches: 3 ad blocking on or off, 4 the advanced settings back to their defaults,
 * 5 the server chosen by hand (advanced) or automatically, 6 start at boot on or off. Each saves
 * the changed settings through the view model.
 */
class ToggleAction(private val kind: Int, private val settings: VpnSettings, private val viewModel: VpnViewModel) : () -> Any {
    override fun invoke(): Any {
        viewModel.saveSettings(
            when (kind) {
                3 -> settings.copy(blockAds = !settings.blockAds)
                // Kind 4 builds fresh settings that keep only bootStart and advanced. Server name,
                // location, routing, ad blocking, DNS and the bypass list all return to the
                // constructor's defaults.
                4 -> VpnSettings(bootStart = settings.bootStart, advanced = settings.advanced)
                5 -> settings.copy(advanced = !settings.advanced)
                else -> settings.copy(bootStart = !settings.bootStart)
            },
        )
        return Unit
    }
}

/** The "Приложения мимо VPN" row: opens the app list (the shown state) and loads the launcher apps into it. */
class ButtonActionHandler(private val viewModel: VpnViewModel, private val shown: MutableState<Any?>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        shown.value = true
        // launch returns before the loading finishes, so the list shows at once. The job ends when
        // the view model is cleared.
        viewModel.viewModelScope.launch(block = ViewModelTask(2, viewModel, null))
        return Unit
    }
}
