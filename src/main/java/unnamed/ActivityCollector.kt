/*
 * Collectors that run in the scope they are started in. Label 0 turns each non-null installer
 * message into UpdateFailed. Any other label re-checks the launch intent whenever the UI state has
 * servers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.wellano.app.MainActivity
import kotlin.coroutines.Continuation

/**
 * MainActivity's collectors, started in onCreate: 0 shows the installer's failure as the update's
 * failure; 2 starts the VPN that the tile asked for (the "connect" extra) once servers are there.
 */
class ActivityCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        if (label == 0) {
            InstallHelper.status.collect { message ->
                if (message != null) viewModel.state.update { it.copy(updateState = UpdateFailed(message)) }
            }
        } else {
            // This runs on every emitted state that has servers, so handleConnectIntent may see
            // the same intent more than once.
            viewModel.uiState.collect { state ->
                if (state.hasServers) activity.handleConnectIntent(activity.intent)
            }
        }
    }
}
