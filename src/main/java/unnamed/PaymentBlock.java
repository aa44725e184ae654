/*
 * Re-runs renderPaymentSection with the payment info and view model captured at the first call
 * whenever Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderPaymentSection (kind 6). */
@SuppressWarnings("rawtypes")
public final class PaymentBlock implements Function2 {
    private final int changed;
    private final PaymentInfo paymentInfo;
    private final VpnViewModel viewModel;

    public PaymentBlock(int changed, int kind, PaymentInfo paymentInfo, VpnViewModel viewModel) {
        this.changed = changed;
        this.paymentInfo = paymentInfo;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is OR-ed into the saved flags so the section runs again even though the same
        // objects are passed. The result then goes through the runtime's updateChangedFlags.
        VpnScreensKt.renderPaymentSection(paymentInfo, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
