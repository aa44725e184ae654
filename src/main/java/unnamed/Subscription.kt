/*
 * Holds everything the screens render as one immutable value; each update builds a new instance,
 * with either the data-class copy or the companion's positional copy, which takes all 33 fields
 * plus two keep masks. daysLeft and expiryDate both go through endMillis, which parses subEnd as
 * UTC. So both return null when subEnd is missing or unreadable.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The screen state: account, servers, settings, tariff catalog, support, payment and update. The
 * field order is the one the positional copies (`Subscription.copy(state, 33 values, mask0, mask1)`)
 * use; a set mask bit keeps the field's current value.
 */
data class Subscription(
    @JvmField val isLoggedIn: Boolean = false,
    @JvmField val userName: String? = null,
    // Carried by the positional copies; no screen reads it.
    @JvmField val updatedAt: Long = 0L,
    @JvmField val tariff: String? = null,
    @JvmField val subEnd: String? = null,
    @JvmField val orders: List<OrderInfo> = emptyList(),
    @JvmField val hasServers: Boolean = false,
    @JvmField val servers: List<ServerInfo> = emptyList(),
    @JvmField val accountLoading: Boolean = false,
    // A Telegram login waits for its confirmation.
    @JvmField val pendingConfirmation: Boolean = false,
    // A Google sign-in is running.
    @JvmField val loginLoading: Boolean = false,
    @JvmField val loginError: String? = null,
    // Shown once as a toast, then cleared.
    @JvmField val errorMessage: String? = null,
    @JvmField val catalog: TariffPlan? = null,
    // The tariff chosen on the tariff tab, and its period in months.
    @JvmField val selectedId: String? = null,
    @JvmField val selectedIndex: Int = 1,
    @JvmField val tokenInFlight: Boolean = false,
    @JvmField val pendingToken: String? = null,
    @JvmField val pendingAction: PendingAction? = null,
    @JvmField val referral: SubscriptionInfo? = null,
    @JvmField val sending: Boolean = false,
    @JvmField val replyError: Pair<Boolean, String>? = null,
    // Support tickets; null until they are loaded.
    @JvmField val inquiries: List<ChatMessage>? = null,
    @JvmField val selectedTicketId: Int? = null,
    @JvmField val ticketMessages: List<TicketMessage>? = null,
    @JvmField val verifying: Boolean = false,
    @JvmField val activateError: Pair<Boolean, String>? = null,
    @JvmField val updateState: UpdateState = UpdateIdle,
    @JvmField val paymentState: PaymentInfo? = null,
    @JvmField val label: String? = null,
    @JvmField val settings: VpnSettings = VpnSettings(),
    @JvmField val refreshInFlight: Boolean = false,
    // Launcher apps for the "Мимо VPN" list; null until they are loaded.
    @JvmField val apps: List<AppEntry>? = null,
) {

    /** Whole days until the subscription ends, rounded up; null without a readable end date. */
    fun daysLeft(): Int? {
        // Counted from the current wall clock, so the same instance gives a smaller answer as time
        // passes.
        val end = endMillis() ?: return null
        val left = end - System.currentTimeMillis()
        // A positive remainder rounds up: 1 ms left and exactly one day left both give 1. At or
        // past the end, division truncates toward zero, so less than a day overdue gives 0 and a
        // day and a half overdue gives -1.
        return if (left <= 0) (left / DAY).toInt() else ((left + DAY - 1) / DAY).toInt()
    }

    /** The end date as the screens print it, "31.12.2026"; null without a readable end date. */
    fun expiryDate(): String? {
        val end = endMillis() ?: return null
        // A new formatter on each call, since SimpleDateFormat holds mutable state and is not
        // thread-safe; Locale.ROOT keeps digits and separators the same whatever the device
        // locale.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        // Formatting in UTC, as endMillis parses, keeps a date-only subEnd on its own calendar
        // day; in a zone behind UTC it would print the day before.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(end)
    }

    // The backend sends "2026-12-31" or "2026-12-31T12:00:00" (UTC, extra parts ignored).
    private fun endMillis(): Long? {
        val text = subEnd?.trim() ?: return null
        // Texts of 19 characters or more are read with a time, shorter ones as a date only; e.g. a
        // 24-character timestamp is cut to its first 19 characters, so a fraction or zone suffix
        // never reaches the parser.
        val length = if (text.length >= 19) 19 else 10
        val format = SimpleDateFormat(if (length == 19) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // take keeps a text shorter than the pattern whole, so it fails to parse, and runCatching
        // turns the ParseException into null. The formatter stays lenient, so a field out of
        // range, such as month 13, rolls over instead of failing.
        return runCatching { format.parse(text.take(length))!!.time }.getOrNull()
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val DAY = 86_400_000L

        /** The positional copy: bit i of the masks (i / 32, i % 32) keeps field i. */
        @JvmStatic
        fun copy(
            s: Subscription, v0: Boolean, v1: Any?, v2: Long, v3: Any?, v4: Any?, v5: Any?, v6: Boolean, v7: Any?,
            v8: Boolean, v9: Boolean, v10: Boolean, v11: Any?, v12: Any?, v13: Any?, v14: Any?, v15: Int, v16: Boolean,
            v17: Any?, v18: Any?, v19: Any?, v20: Boolean, v21: Any?, v22: Any?, v23: Any?, v24: Any?, v25: Boolean,
            v26: Any?, v27: Any?, v28: Any?, v29: Any?, v30: Any?, v31: Boolean, v32: Any?, m0: Int, m1: Int,
        ): Subscription {
            // Field i reads bit i of m0 below 32 and bit i − 32 of m1 from 32 on; e.g. m0 = 0b101
            // keeps isLoggedIn and updatedAt, and m1 = 1 keeps apps.
            fun keep(i: Int) = (if (i < 32) m0 shr i else m1 shr (i - 32)) and 1 != 0
            // Where the bit is clear, the argument is cast to the field's type. A wrong type
            // throws ClassCastException, and null for a non-null field such as orders or settings
            // also throws. List casts check only that the value is a List.
            @Suppress("UNCHECKED_CAST")
            return Subscription(
                if (keep(0)) s.isLoggedIn else v0,
                if (keep(1)) s.userName else v1 as String?,
                if (keep(2)) s.updatedAt else v2,
                if (keep(3)) s.tariff else v3 as String?,
                if (keep(4)) s.subEnd else v4 as String?,
                if (keep(5)) s.orders else v5 as List<OrderInfo>,
                if (keep(6)) s.hasServers else v6,
                if (keep(7)) s.servers else v7 as List<ServerInfo>,
                if (keep(8)) s.accountLoading else v8,
                if (keep(9)) s.pendingConfirmation else v9,
                if (keep(10)) s.loginLoading else v10,
                if (keep(11)) s.loginError else v11 as String?,
                if (keep(12)) s.errorMessage else v12 as String?,
                if (keep(13)) s.catalog else v13 as TariffPlan?,
                if (keep(14)) s.selectedId else v14 as String?,
                if (keep(15)) s.selectedIndex else v15,
                if (keep(16)) s.tokenInFlight else v16,
                if (keep(17)) s.pendingToken else v17 as String?,
                if (keep(18)) s.pendingAction else v18 as PendingAction?,
                if (keep(19)) s.referral else v19 as SubscriptionInfo?,
                if (keep(20)) s.sending else v20,
                if (keep(21)) s.replyError else v21 as Pair<Boolean, String>?,
                if (keep(22)) s.inquiries else v22 as List<ChatMessage>?,
                if (keep(23)) s.selectedTicketId else v23 as Int?,
                if (keep(24)) s.ticketMessages else v24 as List<TicketMessage>?,
                if (keep(25)) s.verifying else v25,
                if (keep(26)) s.activateError else v26 as Pair<Boolean, String>?,
                if (keep(27)) s.updateState else v27 as UpdateState,
                if (keep(28)) s.paymentState else v28 as PaymentInfo?,
                if (keep(29)) s.label else v29 as String?,
                if (keep(30)) s.settings else v30 as VpnSettings,
                if (keep(31)) s.refreshInFlight else v31,
                if (keep(32)) s.apps else v32 as List<AppEntry>?,
            )
        }
    }
}
