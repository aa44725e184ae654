/*
 * Suspend work that the VPN view model launches. Factory functions give it the task objects under
 * the names it calls, and each task reads or writes the view model's state flow, the settings
 * store or the server API. Server calls go through callAuthorized, whose Result decides between
 * filling in state and writing an error message. State writes use update, so each change is
 * applied against the latest state. The submit and order-check tasks end by asking the view model
 * to sync the account or refresh.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** PeriodicRefresh, under the name VpnViewModel launches it by. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ViewModelTask(variant: Int, controller: VpnViewModel, continuation: CoroutineContinuation?) =
    PeriodicRefresh(variant, controller, continuation) as suspend CoroutineScope.() -> Unit

/** PaidOrderCheck (open an order's payment), under the name VpnViewModel.startOptionTask launches it by. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OptionTask(orderId: Int, repository: VpnViewModel, continuation: CoroutineContinuation?) =
    PaidOrderCheck(orderId, repository)

/** Loads on IO what needs no session, or null when that fails: kind 0 the app version, 1 the tariffs. */
class BackgroundLoad(val arity: Int, val completion: CoroutineContinuation?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    // runCatching turns any failure into null. Kind 0 asks for the app version, and every other
    // kind asks for the tariffs.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        runCatching { if (kind == 0) ApiClient.fetchAppVersion() else ApiClient.fetchTariffs() }.getOrNull()
}

/** Picks the fastest stored server, the given index first, as the one to connect through (last_index). */
class ServerTask(
    val viewModel: VpnViewModel,
    val index: Int,
    val completion: CoroutineContinuation?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every stored server gets a config built with the current settings, kept in the servers'
        // stored order.
        val settings = SettingsStore.settings()
        val configs = SettingsStore.servers().map { XrayConfigBuilder.buildConfig(it, settings) }
        // If nothing is measured, last_index is left unchanged.
        val best = LatencyProbe(index, configs, emptySet()).measure() ?: return
        // apply updates the in-memory prefs at once and writes to disk in the background.
        SettingsStore.prefs.edit().putInt("last_index", best.serverIndex).apply()
    }
}

/** VpnViewModel's SuspendTask (the class of that name is a library lambda's). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SuspendTask(viewModel: VpnViewModel, value: Any?, completion: CoroutineContinuation?, kind: Int) =
    TicketOrPaymentTask(viewModel, value, kind)

/** kind 6 loads the messages of ticket value; kind 8 checks order value of the payment shown. */
class TicketOrPaymentTask(val viewModel: VpnViewModel, val value: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // Kind 6 treats value as a ticket id; every other kind treats it as an OrderInfo.
        if (kind == 6) {
            val id = value as Int
            val result = viewModel.callAuthorized(LambdaAdapter(6, id))
            state.update {
                // A reply for a ticket that is no longer selected is dropped: if ticket 7 finishes
                // loading while ticket 9 is open, the state stays as it is.
                if (it.selectedTicketId != id) it
                else if (result.isSuccess) it.copy(ticketMessages = result.getOrNull() as List<TicketMessage>)
                else it.copy(errorMessage = result.exceptionOrNull()?.message)
            }
            return
        }
        val order = value as OrderInfo
        val result = viewModel.callAuthorized { ApiClient.fetchOrder(it, order.id) }
        val checked = result.getOrNull() as OrderInfo?
        if (checked == null) {
            state.update { it.copy(errorMessage = result.exceptionOrNull()?.message) }
        } else if (checked.status != "pending") {
            // Paid or refused: the payment view closes, and the account sync shows the outcome.
            state.update { if (it.paymentState?.order?.id == order.id) it.copy(paymentState = null) else it }
            viewModel.syncAccount()
        }
    }
}

/** The send buttons: kind 0 activates a friend's code, kind 1 sends a message to support as a new ticket. */
class SubmitLambda(val viewModel: VpnViewModel, val text: Any, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // text must hold a MutableState<String>. The value is trimmed before sending, so "  abc "
        // is sent as "abc".
        val field = text as MutableState<String>
        val value = field.value.trim()
        val state = viewModel.state
        viewModel.viewModelScope.launch {
            // The busy flag is set and the old result line cleared before the request, so the form
            // shows progress and no stale result while it runs.
            state.update { if (kind == 0) it.copy(verifying = true, activateError = null) else it.copy(sending = true, replyError = null) }
            val result = viewModel.callAuthorized {
                if (kind == 0) ApiClient.sendRequest("POST", "/api/session/referral/activate", it, JSONObject().put("code", value))
                else ApiClient.sendRequest("POST", "/api/session/tickets", it, JSONObject().put("message", value))
            }
            // The form's result line: (true, done) in the success colour, (false, error) in the error colour.
            val resultLine = Pair(result.isSuccess, result.exceptionOrNull()?.message ?: if (kind == 0) "Код активирован" else "Сообщение отправлено")
            state.update { if (kind == 0) it.copy(verifying = false, activateError = resultLine) else it.copy(sending = false, replyError = resultLine) }
            if (result.isSuccess) {
                // The field is emptied only after success, so a failed entry stays for another
                // try.
                field.value = ""
                // A friend's code adds days to the subscription; a message opens a ticket in the list.
                if (kind == 0) viewModel.syncAccount() else viewModel.launchRefresh()
            }
        }
    }
}
