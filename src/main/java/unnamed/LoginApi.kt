/*
 * Talks to the backend in two steps. requestToken starts a login, sending the stored session token
 * if there is one. pollStatus then asks about that login by its own token, without any session.
 */
package unnamed

import org.json.JSONObject

/** The backend's Telegram login: start one, then ask for its status until it is confirmed. */
object LoginApi {
    /** A started login: its token, the bot link that confirms it, and its lifetime in seconds. */
    class Start(@JvmField val token: String, @JvmField val url: String, @JvmField val expiresIn: Int)

    /** Signed in, the login links Telegram to the account. */
    fun requestToken(): Start {
        val session = SettingsStore.prefs.getString("token", null)
        val response = JSONObject(ApiClient.sendRequest("POST", "/api/auth/telegram", session, JSONObject()))
        return Start(response.getString("token"), response.getString("url"), response.getInt("expires_in"))
    }

    /** The status (pending, confirmed, linked or expired) and, once confirmed, the session token. */
    fun pollStatus(login: Start): Pair<String, String?> {
        val response = JSONObject(ApiClient.sendRequest("GET", "/api/auth/telegram/${login.token}", null, null))
        // optString gives "" for a missing or null token, so isNull is checked to return null
        // instead. A missing key also counts as null there.
        return response.getString("status") to response.optString("token").takeIf { !response.isNull("token") }
    }
}
