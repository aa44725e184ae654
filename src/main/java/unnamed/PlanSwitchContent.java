/*
 * Draws the chosen plan for the subscription's selected period: a title with the option and
 * months, the amount plan.usedAmount gives for that option and period, and a pay button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tariff tab's selected plan (kind 2): the tariff, the period and its price, and the pay button. */
@SuppressWarnings("rawtypes")
public final class PlanSwitchContent implements Function2 {
    private final Subscription subscription;
    private final VpnViewModel viewModel;
    private final TariffOption option;
    private final TariffPlan plan;

    public PlanSwitchContent(Subscription subscription, VpnViewModel viewModel, TariffOption option, TariffPlan plan, int kind) {
        this.subscription = subscription;
        this.viewModel = viewModel;
        this.option = option;
        this.plan = plan;
    }

    @Override
    public Object invoke(Object argument, Object changed) {
        Composer composer = (Composer) argument;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // selectedIndex is used directly as the month count. An index of 3 shows "на 3 мес"
            // and also asks usedAmount and OrderPurchase for 3 months.
            int months = subscription.selectedIndex;
            VpnScreensKt.renderTitle("«" + option.title + "» на " + months + " мес", composer, 0);
            VpnScreensKt.renderCaption("К оплате: " + VpnScreensKt.formatRubles(plan.usedAmount(option.id, months)), 0, composer, 0, 2);
            // A new OrderPurchase is built on every run, capturing this run's option id and months
            // for the click.
            VpnScreens.primaryButton("Оплатить", androidx.compose.ui.Modifier.Companion, true, new OrderPurchase(viewModel, option.id, months), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
