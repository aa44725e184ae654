/*
 * Loads an order's payment status and info and publishes them as PaymentPending or
 * PaymentSubmitted. When an order is still pending but its id is in the locally stored paid set,
 * it also calls checkPayment. A failed load sets errorMessage instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PaidOrderCheck(val orderId: Int, val repository: VpnViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val state = this.repository.state

        // 1. Запрашиваем данные о заказе
        val resultOrder = repository.loadAccount(PaymentRequest(orderId, receiver))

        if (resultOrder.isSuccess) {
            val v = resultOrder.getOrThrow()
            val paymentStatus = v.first
            val paymentInfo = v.second
            var isPollingCompleted = false
            // Only pending orders consult the stored set; any other status is always published as
            // PaymentPending.
            if (paymentStatus.status == "pending") {
                // Проверяем локальное хранилище SharedPreferences (SettingsStore.prefs)
                val paidIdsStrings = SettingsStore.prefs.getStringSet("paid_orders", emptySet<String>())!!
                // Entries that are not integers are dropped, not treated as errors.
                val paidIds = paidIdsStrings.mapNotNull { it.toIntOrNull() }.toSet()
                isPollingCompleted = orderId in paidIds
            }

            // Обновляем UI-состояние
            state.update {
                it.copy(
                    paymentState = if (isPollingCompleted) PaymentSubmitted(paymentStatus, paymentInfo) else PaymentPending(paymentStatus, paymentInfo)
                )
            }

            // Заказ ещё в ожидании, но локально уже отмечен оплаченным — подключаемся
            if (isPollingCompleted) {
                repository.checkPayment()
            }
        }

        resultOrder.exceptionOrNull()?.let { e ->
            state.update { it.copy(errorMessage = e.message) }
        }
    }
}
