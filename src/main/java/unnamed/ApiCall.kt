/*
 * Request objects that VpnViewModel runs with the session token. ApiRequest turns backend JSON
 * into the referral or ticket models. PaymentRequest fetches an order together with the payment
 * details. ApiResult and ApiFailure carry a call's outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/** A backend call made with the session token; VpnViewModel.callAuthorized runs it on the IO dispatcher. */
typealias ApiCall = (String) -> Any?

/** Authorized reads: 2 the referral programme, 3 the support tickets (a ticket's messages: LambdaAdapter kind 6). */
class ApiRequest(val kind: Int) : (String) -> Any? {
    // Kind 2 reads the referral programme; every other kind reads the tickets.
    override fun invoke(token: String): Any? = when (kind) {
        2 -> JSONObject(ApiClient.sendRequest("GET", "/api/session/referral", token, null)).let {
            SubscriptionInfo(it.getString("code"), it.optBoolean("enabled"), it.optInt("friend_days"), it.optInt("own_days"))
        }
        else -> items(ApiClient.sendRequest("GET", "/api/session/tickets", token, null), "tickets").map {
            // preview is last_message, or an empty string when that field is absent.
            ChatMessage(it.getInt("id"), it.optBoolean("open"), it.optString("last_message"), text(it, "created_at"))
        }
    }

    private fun items(body: String, name: String): List<JSONObject> {
        // A missing or non-array field gives an empty list instead of an error.
        val array = JSONObject(body).optJSONArray(name) ?: JSONArray()
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    // A JSON null, a missing field and a blank string all give null.
    private fun text(o: JSONObject, name: String): String? = o.optString(name).takeIf { !o.isNull(name) && it.isNotBlank() }
}

/** An order and where to pay for it. */
class PaymentRequest(val orderId: Int, val scope: CoroutineScope) : (String) -> Any? {
    /**
     * Two blocking calls made in sequence; if either throws, the whole pair fails.
     */
    override fun invoke(token: String): Any? = ApiClient.fetchOrder(token, orderId) to ApiClient.fetchPaymentDetails()
}

/** VpnViewModel.callApi's outcome after a suspension: the call's value or an ApiFailure. */
class ApiResult(@JvmField val value: Any?)

/** A failed call, as VpnViewModel.callApi hands it on. */
class ApiFailure(@JvmField val exception: Throwable)
