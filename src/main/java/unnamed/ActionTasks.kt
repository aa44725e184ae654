/*
 * Coroutine bodies launched by ActionAdapter, each of which ends by clearing its own flag in
 * viewModel.state. CoroutineTask branches on label, and PendingTokenTask reuses AccountTask before
 * it drops the pending token.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * ActionAdapter's coroutines: 5 carries out the pending action the user confirmed (it is then no
 * longer pending); 7 refreshes the account and clears refreshInFlight when done.
 */
class CoroutineTask(
    private val viewModel: VpnViewModel,
    private val pending: PendingAction?,
    @Suppress("UNUSED_PARAMETER") completion: CoroutineContinuation?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: VpnViewModel, completion: CoroutineContinuation?, label: Int) : this(viewModel, null, completion, label)

    override suspend fun invoke(scope: CoroutineScope) {
        if (label == 5) {
            // Compared by identity: the pending action is cleared only if it is still the one
            // confirmed, so a newer action set in the meantime is kept.
            viewModel.state.update { if (it.pendingAction === pending) it.copy(pendingAction = null) else it }
            return
        }
        // Without a stored token no refresh runs; refreshInFlight is cleared either way.
        SettingsStore.prefs.getString("token", null)?.let { TokenTask(viewModel, it, null, 2).invoke(scope) }
        viewModel.state.update { it.copy(refreshInFlight = false) }
    }
}

/**
 * ActionAdapter's pending Google ID token: handed to the backend (linked to the account when
 * signed in, else signed in with), then no longer pending.
 */
class PendingTokenTask(
    private val viewModel: VpnViewModel,
    private val token: String,
    private val snapshot: Subscription,
    @Suppress("UNUSED_PARAMETER") completion: CoroutineContinuation?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whether to link or to sign in comes from the snapshot taken when the token arrived, not
        // from the current state.
        AccountTask(viewModel, token, null, if (snapshot.isLoggedIn) 1 else 2).invoke(scope)
        viewModel.state.update { it.copy(tokenInFlight = false, pendingToken = null) }
    }
}
