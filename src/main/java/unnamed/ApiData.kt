/*
 * Plain models of the backend's answers, filled from its JSON and read by the screens and the view
 * model. TariffPlan.usedAmount prefers a listed price: prices["x"][3] = 500 gives 500. Without one
 * it multiplies, so monthlyPrice 200 for 3 months gives 600, and an unknown id gives 0.
 */
package unnamed

/** A backend answer outside 2xx: the message to show and the HTTP status. */
class ApiException(message: String, @JvmField val code: Int) : RuntimeException(message)

/** /download/version.json */
data class AppVersion(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val notes: String,
)

/** /api/session/me; subs are the subscription URLs among the account's keys. */
data class SessionInfo(
    @JvmField val userId: Long,
    @JvmField val email: String?,
    @JvmField val orders: List<OrderInfo>,
    @JvmField val tariff: String?,
    @JvmField val subscriptionEnd: String?,
    @JvmField val isBanned: Boolean,
    @JvmField val displayName: String?,
    @JvmField val subs: List<String>,
)

/** An order: duration in months, price in roubles, status pending / paid / rejected / cancelled. */
data class OrderInfo(
    @JvmField val id: Int,
    @JvmField val duration: Int,
    @JvmField val price: Int,
    @JvmField val status: String,
    @JvmField val paymentCode: String?,
)

/** Where a manual payment goes: a card number, or a phone and bank for the fast payment system. */
data class PaymentDetails(
    @JvmField val cardNumber: String,
    @JvmField val sbpPhone: String,
    @JvmField val sbpBank: String,
)

/** A tariff of /api/tariffs. */
data class TariffOption(
    @JvmField val deviceLimit: Int,
    @JvmField val monthlyPrice: Int,
    @JvmField val id: String,
    @JvmField val title: String,
)

/** /api/tariffs: the tariffs, the periods in months and each tariff's price per period. */
data class TariffPlan(
    @JvmField val options: List<TariffOption>,
    @JvmField val periods: ArrayList<Int>,
    @JvmField val prices: Map<String, Map<Int, Int>>,
) {
    /**
     * A null or unknown id gives null; with duplicate ids the first one listed wins.
     */
    fun findOption(id: String?): TariffOption? = options.firstOrNull { it.id == id }

    /** The price of tariff id for the period; without a listed price, the monthly price times the months. */
    fun usedAmount(id: String, months: Int): Int =
        prices[id]?.get(months) ?: ((findOption(id)?.monthlyPrice ?: 0) * months)
}

/** The referral programme: the user's code and the days a friend and the user get. */
data class SubscriptionInfo(
    @JvmField val code: String,
    @JvmField val enabled: Boolean,
    @JvmField val friendDays: Int,
    @JvmField val ownDays: Int,
)

/** A support ticket in the list. */
data class ChatMessage(
    @JvmField val id: Int,
    @JvmField val open: Boolean,
    @JvmField val preview: String,
    @JvmField val createdAt: String?,
)

/** A message of a support ticket. */
data class TicketMessage(
    @JvmField val fromSupport: Boolean,
    @JvmField val text: String,
    @JvmField val createdAt: String?,
)

/**
 * The outcome of a Google sign-in: Success carries the ID token handed to the backend, Error a
 * message to show, and Cancelled nothing.
 */
sealed class GoogleSignInResult {
    data class Success(@JvmField val idToken: String) : GoogleSignInResult()
    data class Error(@JvmField val message: String) : GoogleSignInResult()
    /**
     * A single object, so every cancellation is the same instance.
     */
    object Cancelled : GoogleSignInResult()
}
