/*
 * Click handlers of the tariff tab that write into the view model's state flow and, for payment,
 * call the server. Picking a period or a card only changes the selection fields. The pay button
 * posts an order in viewModelScope and, on success, passes the order's id to startOptionTask.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.json.JSONObject

/** A period cell of the tariff tab: the period, in months, becomes the selected one. */
class PeriodSelectLambda(private val months: Int, private val kind: Int, private val viewModel: VpnViewModel) : () -> Unit {
    /**
     * selectedIndex receives the month count itself, e.g. 6 for a six-month cell.
     */
    override fun invoke() = viewModel.state.update { it.copy(selectedIndex = months) }
}

/** A tariff card of the tariff tab: its tariff becomes the selected one. */
class SelectOptionAction(private val kind: Int, private val viewModel: VpnViewModel, private val option: TariffOption) : () -> Unit {
    override fun invoke() = viewModel.state.update { it.copy(selectedId = option.id) }
}

/**
 * The pay button of the selected plan: orders the tariff for the period and opens the order's
 * payment; a refused order shows its message.
 */
class OrderPurchase(private val viewModel: VpnViewModel, private val tariffId: String, private val months: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            val result = viewModel.callAuthorized {
                // For tariff "t1" and 3 months the body is {"tariff":"t1","duration":3}.
                val body = JSONObject().put("tariff", tariffId).put("duration", months)
                ApiClient.parseOrder(JSONObject(ApiClient.sendRequest("POST", "/api/session/orders", it, body)))
            }
            // A success that yields no order writes a null errorMessage, since exceptionOrNull is
            // null then.
            val order = result.getOrNull() as OrderInfo?
            if (order != null) viewModel.startOptionTask(order.id)
            else viewModel.state.update { it.copy(errorMessage = result.exceptionOrNull()?.message) }
        }
    }
}
