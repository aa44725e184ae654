/*
 * Runs a login confirmation flow for VpnViewModel. It marks the state as awaiting confirmation,
 * requests a token on the IO dispatcher and hands its URL to tokenStore. Then it polls the status
 * every two seconds until the token expires. A confirmed or linked status with a token saves it
 * and returns. Any status other than pending, or the deadline passing, sets the timeout message.
 * Other exceptions set their own message or a fallback.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoginPollingContinuation(
    val viewModel: VpnViewModel,
    val tokenStore: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val state = this.viewModel.state
        state.update { it.copy(pendingConfirmation = true, loginError = null) }
        try {
            val tokenResp = withContext(Dispatchers.IO) {
                LoginApi.requestToken()
            }
            this.tokenStore.invoke(tokenResp.url)
            // expiresIn is in seconds, for example 300 gives a deadline 300000 ms ahead.
            val deadline = System.currentTimeMillis() + (tokenResp.expiresIn * 1000L)
            // The deadline is checked before the two-second wait, so the last poll can land just
            // after it.
            while (System.currentTimeMillis() < deadline) {
                delay(2000L)
                // A failed status request does not stop the polling
                val statusResult = runCatching {
                    withContext(Dispatchers.IO) {
                        LoginApi.pollStatus(tokenResp)
                    }
                }
                // A failed poll skips to the next wait instead of ending the loop.
                val (statusStr, token) = statusResult.getOrNull() ?: continue
                when (statusStr) {
                    "confirmed", "linked" -> {
                        // A confirmed status without a token falls through and polling goes on.
                        if (token != null) {
                            this.viewModel.saveToken(token)
                            return
                        }
                    }
                    "pending" -> {
                        // Continue polling
                    }
                    else -> break
                }
            }
            state.update {
                it.copy(
                    pendingConfirmation = false,
                    loginError = "Время на вход вышло. Попробуйте ещё раз",
                )
            }
        } catch (e: CancellationException) {
            // A cancelled login (cancelLogin) ends quietly; cancelLogin has reset the state.
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: "Не удалось начать вход"
            state.update { it.copy(pendingConfirmation = false, loginError = msg) }
        }
    }
}
