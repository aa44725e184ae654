/*
 * Adds two view-model actions. Each launches in viewModelScope, calls the backend through
 * callAuthorized and updates the screen state: on success it changes the payment or the ticket,
 * and on failure it puts the error's message into errorMessage.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

// The main screen's actions that go to the backend: "Я оплатил" on the payment section and
// "Закрыть обращение" on an open support ticket.

/** The backend is told that the pending order is paid; the order is kept as paid here and its check starts. */
fun VpnViewModel.markPaid() {
    // Returns without any call unless the payment state is PaymentPending.
    val payment = state.value.paymentState as? PaymentPending ?: return
    viewModelScope.launch {
        callAuthorized(LambdaAdapter(5, payment)).onSuccess {
            // The order id joins the saved pending ids before the state turns to submitted and
            // checkPayment runs.
            SettingsStore.setPendingIds(SettingsStore.pendingIds() + payment.order.id)
            state.update { it.copy(paymentState = PaymentSubmitted(payment.order, payment.method)) }
            checkPayment()
        }.onFailure { error -> state.update { it.copy(errorMessage = error.message) } }
    }
}

/** The ticket is closed on the backend and shown closed. */
fun VpnViewModel.closeTicket(id: Int) {
    viewModelScope.launch {
        callAuthorized { token: String -> ApiClient.sendRequest("POST", "/api/session/tickets/$id/close", token, JSONObject()) }.onSuccess {
            // Just the ticket with a matching id is marked closed; a null list stays null.
            state.update { s -> s.copy(inquiries = s.inquiries?.map { if (it.id == id) it.copy(open = false) else it }) }
        }.onFailure { error -> state.update { it.copy(errorMessage = error.message) } }
    }
}
