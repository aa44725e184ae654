/*
 * Serves both as the payment card's composable body and as the click handlers inside it.
 * invoke(composer, flags) draws the order line, the card and SBP fields, an optional payment code
 * and a final button. Each copyable value gets its own PaymentLambda, built by copy with copied
 * set. The no-argument invoke then decides by state: a copied value goes to the clipboard, a
 * PaymentPending info marks the order paid, and any other info checks the payment. The final
 * button reuses this very instance, whose copied is null.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The tariff tab's "Оплата" content for a pending order: its number and sum, where to pay (each
 * value copied on a click), the payment code for the transfer's comment, then "Я оплатил" or,
 * once said, the check of the payment.
 */
@SuppressWarnings("rawtypes")
public final class PaymentLambda implements Function0, Function2 {
    private final VpnViewModel viewModel;
    private final PaymentDetails method;
    private final PaymentInfo info;
    private final Context context;
    /**
     * Null on the card-drawing instance, which also serves as the button's handler. It is non-null
     * only on the per-field instances made by copy.
     */
    private final String copied;

    public PaymentLambda(VpnViewModel viewModel, PaymentDetails method, PaymentInfo info, Context context) {
        this(viewModel, method, info, context, null);
    }

    private PaymentLambda(VpnViewModel viewModel, PaymentDetails method, PaymentInfo info, Context context, String copied) {
        this.viewModel = viewModel;
        this.method = method;
        this.info = info;
        this.context = context;
        this.copied = copied;
    }

    /** A click: copies its value, or (without one) says the order is paid or checks the payment. */
    @Override
    public Object invoke() {
        // This is checked first, so clicking a field only copies it, even while the payment is
        // still pending.
        if (copied != null) {
            VpnScreensKt.copyToClipboard(context, copied);
        } else if (info instanceof PaymentPending) {
            MainScreenActionsKt.markPaid(viewModel);
        } else {
            viewModel.checkPayment();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument, Object changedArg) {
        Composer composer = (Composer) argument;
        // The composer gets bit 0 and whether the low two bits differ from 2. With flags 2 it gets
        // (0, false) and may skip; the skipToGroupEnd branch keeps the group balanced.
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            OrderInfo order = info.order;
            VpnScreensKt.renderTitle("Заказ #" + order.id + " · " + VpnScreensKt.formatRubles(order.price), composer, 0);
            // pluralForm gets the duration and the three month-word forms to choose from. The
            // caption's trailing 13 and zeros go straight to renderCaption.
            VpnScreensKt.renderCaption(order.duration + " " + VpnScreensKt.pluralForm(order.duration, "месяц", "месяца", "месяцев")
                    + ". Переведите сумму любым способом:", 13, composer, 0, 0);
            Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 8.0F));
            VpnScreensKt.renderCopyableField("Номер карты", method.cardNumber, copy(method.cardNumber), composer, 0);
            VpnScreensKt.renderCopyableField("СБП, " + method.sbpBank, method.sbpPhone, copy(method.sbpPhone), composer, 0);
            // Without a paymentCode, the code caption and its box are left out, and the 12 dp
            // spacer follows the SBP field directly.
            if (order.paymentCode != null) {
                Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 8.0F));
                VpnScreensKt.renderCaption("Код для комментария к переводу:", 13, composer, 0, 0);
                // The box's handler is a copy holding the code, so tapping it puts the code on the
                // clipboard.
                VpnScreensKt.renderClickableBox(order.paymentCode, copy(order.paymentCode), composer, 0);
            }
            Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 12.0F));
            // The same type test as in the click decides the button. While pending, "Я оплатил"
            // marks the order paid through this instance. Otherwise a caption and a "Проверить"
            // button lead to checkPayment.
            if (info instanceof PaymentPending) {
                VpnScreens.primaryButton("Я оплатил", SizeKt.FillWholeMaxWidth, true, this, composer, 0, 0);
            } else {
                VpnScreensKt.renderCaption("Проверяем оплату. Обычно до 15 минут.", 13, composer, 0, 0);
                Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 8.0F));
                VpnScreensKt.renderButton("Проверить", true, this, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each copy shares everything but copied, so a field's click needs only the context and its
     * own value.
     */
    private PaymentLambda copy(String value) {
        return new PaymentLambda(viewModel, method, info, context, value);
    }
}
