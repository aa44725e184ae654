/*
 * Holds the app's screen state as one MutableStateFlow of Subscription, seeded from preferences,
 * and launches work on viewModelScope for account sync, server refresh, tickets, payments and app
 * updates. A token saved in preferences gates the account work: init syncs only when one is
 * stored, and callAuthorized fails with code 401 when none is. Duplicate runs are held back in
 * several ways: the server and payment launchers check their stored Job, and syncAccount skips
 * while accountLoading is set. saveToken writes the token, refills the state from storage and
 * syncs. saveSettings writes the settings as JSON and restarts a running tunnel when the
 * connection key changes.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject
import ru.wellano.app.WellaNoService

class VpnViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    var loginJob: Job? = null
    var signInJob: Job? = null
    /**
     * The running server task; startServerTask will not launch a second one while it is active.
     */
    var serverJob: Job? = null
    /**
     * The running payment check; checkPayment starts a new one only when none is active.
     */
    var paymentJob: Job? = null
    @JvmField
    var lastRefresh = 0L
    /**
     * Time in milliseconds of the last account sync launch, compared against the interval in
     * syncAccountIfStale.
     */
    var lastSync = 0L
    @JvmField
    val state = MutableStateFlow(withStoredData(Subscription()))
    @JvmField
    val uiState = state

    val context: Context
        get() = getApplication()

    /**
     * Order of work: account sync only if a token is stored, then a server refresh in every case,
     * then ViewModelTask kind 0.
     */
    init {
        if (SettingsStore.prefs.getString("token", null) != null) {
            syncAccount()
        }
        refreshServers()
        viewModelScope.launch(block = ViewModelTask(0, this, null))
    }

    // Runs the call on the IO dispatcher with the saved token; fails when no token is stored.
    suspend fun callAuthorized(call: ApiCall): Result<Any?> {
        val token = SettingsStore.prefs.getString("token", null)
            ?: return Result.failure(ApiException("Войдите снова", 401))
        // TokenCallTask receives the call and the token and runs on the IO dispatcher.
        return withContext(Dispatchers.IO, TokenCallTask(call, token, this, null, 2))
    }

    /**
     * callAuthorized for the state machines of PeriodicRefresh: the call's value, or an ApiFailure,
     * returned at once or, after a suspension, handed to the continuation as an ApiResult.
     */
    fun callApi(call: ApiCall, continuation: CoroutineContinuation): Any? {
        // Failures come back as an ApiFailure value instead of being thrown.
        val block: suspend () -> Any? = { callAuthorized(call).fold({ it }, { ApiFailure(it) }) }
        // The completion runs in the caller's context, and the block starts without going through
        // a dispatcher.
        return block.startCoroutineUninterceptedOrReturn(Continuation(continuation.context) { result ->
            continuation.resumeWith(result.map { ApiResult(it) })
        })
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadAccount(request: PaymentRequest) = callAuthorized(request) as Result<Pair<OrderInfo, PaymentDetails>>

    fun refreshIfStale(interval: Long) = syncAccountIfStale(interval)

    fun clearError() = clearLoginError()

    fun setSignInError(message: String?) = showLoginError(message)

    fun syncAccountIfStale(interval: Long) {
        // For example, with an interval of 60000 and a last sync 30 seconds ago, the sync is
        // skipped; with no token it is skipped in every case.
        if (SettingsStore.prefs.getString("token", null) != null && System.currentTimeMillis() - lastSync >= interval) {
            syncAccount()
        }
    }

    fun refreshServers() {
        // The timestamp is set before launching, so it records the attempt whether or not the task
        // succeeds.
        lastRefresh = System.currentTimeMillis()
        viewModelScope.launch(block = ViewModelTask(1, this, null))
    }

    /** Downloads and installs the offered update, its progress and failure shown in the update state. */
    fun notifyIfNeeded() {
        // Acts only when an update is offered; any other update state returns at once.
        val offered = state.value.updateState as? UpdateAvailable ?: return
        val version = offered.version
        viewModelScope.launch {
            // Progress starts at 0, and each callback replaces it with the reported value.
            state.update { it.copy(updateState = UpdateDownloading(version, 0)) }
            runCatching {
                InstallHelper.install(context, version) { done -> state.update { it.copy(updateState = UpdateDownloading(version, done)) } }
            }.onFailure { e ->
                state.update { it.copy(updateState = UpdateFailed(e.message ?: "Не удалось скачать обновление")) }
            }
        }
    }

    fun clearLoginError() {
        state.update { it.copy(loginError = null) }
    }

    fun showLoginError(message: String?) {
        // Also clears the loading flag, so the sign-in form stops waiting.
        state.update { it.copy(loginLoading = false, loginError = message) }
    }

    fun launchRefresh() {
        viewModelScope.launch(block = ViewModelTask(5, this, null))
    }

    fun saveToken(token: String?) {
        SettingsStore.prefs.edit().putString("token", token).apply()
        state.update {
            // withStoredData re-reads preferences, so isLoggedIn reflects the new token. Putting
            // null removes the key, and the syncAccount call that follows then does nothing.
            withStoredData(it).copy(pendingConfirmation = false, loginLoading = false, loginError = null)
        }
        syncAccount()
    }

    fun startOptionTask(index: Int) {
        viewModelScope.launch(block = OptionTask(index, this, null))
    }

    fun selectOption(option: Int?) {
        // Changing the selection drops the previous messages; a null option only clears and loads
        // nothing.
        state.update { it.copy(selectedTicketId = option, ticketMessages = null) }
        if (option == null) {
            return
        }
        viewModelScope.launch(block = SuspendTask(this, option, null, 6))
    }

    fun startServerTask(index: Int) {
        val job = serverJob
        if (job != null && job.isActive) {
            return
        }
        serverJob = viewModelScope.launch(block = ServerTask(this, index, null, 1))
    }

    fun syncAccount() {
        val token = SettingsStore.prefs.getString("token", null)
        if (token != null) {
            // A load already in progress blocks a second launch; a missing token does nothing.
            if (!state.value.accountLoading) {
                lastSync = System.currentTimeMillis()
                state.update { it.copy(accountLoading = true) }
                viewModelScope.launch(block = TokenTask(this, token, null, 2))
                return
            }
        }
    }

    fun saveSettings(settings: VpnSettings) {
        // Captured before writing so the old connection key can be compared afterwards.
        val previous = SettingsStore.settings()
        val editor = SettingsStore.prefs.edit()
        val normalized = settings.normalized()
        // The server name is stored under the protocol key, and the bypass list is stored as a
        // JSON array.
        val json = JSONObject().put("bootStart", normalized.bootStart).put("advanced", normalized.advanced)
            .put("protocol", normalized.serverName).put("location", normalized.location).put("routing", normalized.routing)
            .put("blockAds", normalized.blockAds).put("dns", normalized.dns)
            .put("bypassApps", JSONArray(normalized.bypassApps.toList())).toString()
        editor.putString("settings", json).apply()
        state.update { it.copy(settings = SettingsStore.settings()) }
        // A running tunnel is restarted only when the connection-relevant settings changed.
        if (settings.normalized().connectionKey() != previous.connectionKey()) {
            if (VpnStateBus.isActive()) {
                VpnStateBus.post(StatusEvent("Применяем настройки…"))
                val context = getApplication<Application>()
                val intent = Intent(context, WellaNoService::class.java).setAction("ru.wellano.app.RESTART")
                // From Android O onward, the service is started with startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                    return
                }
                context.startService(intent)
            }
        }
    }

    fun checkPayment() {
        val paymentState = state.value.paymentState
        // Only a pending or submitted payment has an order to check; any other state returns.
        val order = when (paymentState) {
            is PaymentPending -> paymentState.order
            is PaymentSubmitted -> paymentState.order
            else -> return
        }
        val job = paymentJob
        if (job == null || !job.isActive) {
            paymentJob = viewModelScope.launch(block = SuspendTask(this, order, null, 8))
        }
    }

    companion object {
        // Fills the state with the account data, servers and settings kept in preferences.
        fun withStoredData(state: Subscription): Subscription {
            val servers = SettingsStore.servers()
            val isLoggedIn = SettingsStore.prefs.getString("token", null) != null
            val userName = SettingsStore.prefs.getString("user_name", null)
            val tariff = SettingsStore.prefs.getString("tariff", null)
            val subEnd = SettingsStore.prefs.getString("sub_end", null)
            val hasServers = servers.isNotEmpty()
            val settings = SettingsStore.settings()
            val configs = servers.mapIndexed { index, server -> XrayConfigBuilder.parseServer(server, index) }
            return state.copy(
                isLoggedIn = isLoggedIn,
                userName = userName,
                tariff = tariff,
                subEnd = subEnd,
                hasServers = hasServers,
                settings = settings,
                servers = configs
            )
        }
    }
}
