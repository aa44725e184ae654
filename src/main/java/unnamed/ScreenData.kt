/*
 * Value types the screens render: server rows, apps for the bypass list, the stages of an app
 * update and the stages of a manual payment.
 */
package unnamed

/** One stored config as the server list shows it: its index, label and country. */
data class ServerInfo(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val location: String,
)

/** A launcher app for the "Мимо VPN" list. */
data class AppEntry(
    @JvmField val packageName: String,
    @JvmField val label: String,
)

/** The app update offered, downloading or failed. */
sealed class UpdateState

/**
 * The state when no update is offered; it is one shared instance.
 */
object UpdateIdle : UpdateState()

data class UpdateAvailable(@JvmField val version: AppVersion) : UpdateState()

data class UpdateDownloading(@JvmField val version: AppVersion, @JvmField val progress: Int) : UpdateState()

data class UpdateFailed(@JvmField val message: String) : UpdateState()

/** An order waiting for its manual payment, with where to pay. */
sealed class PaymentInfo(@JvmField val order: OrderInfo, @JvmField val method: PaymentDetails)

/**
 * Unlike the data classes above, these are plain classes, so two payment states are equal only
 * when they are the same object.
 */
class PaymentPending(order: OrderInfo, method: PaymentDetails) : PaymentInfo(order, method)

/** The user said the order is paid; the backend has not confirmed it yet. */
class PaymentSubmitted(order: OrderInfo, method: PaymentDetails) : PaymentInfo(order, method)

/** An action that waits for the user's confirmation (no caller reads its members yet). */
class PendingAction
