/*
 * Suspending bodies for account work started from VpnViewModel. TokenCallTask runs an authorized
 * call and drops the token on a 401. TokenTask syncs the account, refreshes the state and then
 * picks a server. AccountTask exchanges a Google ID token with the backend. Results go into
 * viewModel.state through update, so concurrent changes to other fields are kept.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs an ApiCall with the session token; a 401 means the session is gone, so the token goes with it. */
class TokenCallTask(
    val call: ApiCall,
    val token: String,
    val viewModel: VpnViewModel,
    val completion: CoroutineContinuation?,
    val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        // Any exception, not only ApiException, is kept in the Result for the caller instead of
        // being thrown.
        val result = runCatching { call(token) }
        // Only a 401 clears the token; other failures leave the session in place.
        if ((result.exceptionOrNull() as? ApiException)?.code == 401) {
            SettingsStore.prefs.edit().putString("token", null).apply()
            // The state is rebuilt from storage, so it reflects the cleared token.
            viewModel.state.update { VpnViewModel.withStoredData(it) }
        }
        return result
    }
}

/**
 * The account sync syncAccount starts: AppConfigWorker's sync body on IO, then the state from what
 * it stored, then the choice of the server to connect through.
 */
class TokenTask(
    val viewModel: VpnViewModel,
    val token: String,
    val completion: CoroutineContinuation?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The sync writes the fetched session into this Ref, because its return value is the error
        // message, which is null on success.
        val account = Ref.ObjectRef<Any?>()
        val sync = AppConfigWorker(token, account, null) as suspend CoroutineScope.() -> Any?
        val error = withContext(Dispatchers.IO, sync) as String?
        val session = account.element as SessionInfo?
        viewModel.state.update {
            // The state is first rebuilt from what the sync stored; the old orders and error
            // message survive only when the sync produced none.
            val stored = VpnViewModel.withStoredData(it)
            // Signed out by the sync (the session expired): the login screen, shown now, tells why.
            if (!stored.isLoggedIn) stored.copy(accountLoading = false, loginError = error)
            else stored.copy(
                accountLoading = false,
                orders = session?.orders ?: it.orders,
                errorMessage = error ?: it.errorMessage,
            )
        }
        // With the servers stored, the fastest that answers becomes the one to connect through
        // (the stored one stays while it answers).
        viewModel.startServerTask(SettingsStore.prefs.getInt("last_index", 0))
    }
}

/** Hands a Google ID token to the backend: kind 1 links Google to the signed-in account, kind 2 signs in with it. */
class AccountTask(
    val viewModel: VpnViewModel,
    val idToken: String,
    val completion: CoroutineContinuation?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 1 sends the current session token with the request, so the backend links to that
        // account; kind 2 sends none.
        val session = if (kind == 1) SettingsStore.prefs.getString("token", null) else null
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val body = JSONObject().put("id_token", idToken)
                // The answer must hold a token field; a missing field throws and is handled like
                // any network failure.
                JSONObject(ApiClient.sendRequest("POST", "/api/auth/google", session, body)).getString("token")
            }
        }
        // A new token is saved through the view model; a failure's message goes to the login
        // error.
        result.onSuccess { viewModel.saveToken(it) }.onFailure { viewModel.showLoginError(it.message) }
    }
}

/** signInWithGoogle for ActivityStartHandler's state machine: the result at once, or later to continuation. */
fun ApiClient.signInWithGoogle(activity: Activity, continuation: CoroutineContinuation): Any? =
    suspend { signInWithGoogle(activity) }.startCoroutineUninterceptedOrReturn(continuation)
