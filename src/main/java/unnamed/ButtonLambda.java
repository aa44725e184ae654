/*
 * Renders one of three card bodies chosen by kind, with first and second as that body's data: a
 * Subscription and ScreenCallbacks, a SubscriptionInfo and Context, or a list of OrderInfo and a
 * VpnViewModel. Each invocation first asks the composer whether it may skip. Only then does it
 * compose titles, captions, buttons and copyable fields through VpnScreensKt and VpnScreens. Click
 * handlers are built during composition and capture the values they act on.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Card contents: 5 the account (name, tariff and end date, linking Google, logging out); 6 the
 * referral code, copied on a tap; 7 the recent orders with their status, a pending one opening its
 * payment.
 */
@SuppressWarnings("rawtypes")
public final class ButtonLambda implements Function2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public ButtonLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument, Object changed) {
        Composer composer = (Composer) argument;
        int flags = (Integer) changed;
        // Composition is skipped only when the low two bits of flags equal 2 and the composer
        // allows skipping; the whole group is then passed over and nothing is drawn.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            Subscription subscription = (Subscription) first;
            ScreenCallbacks callbacks = (ScreenCallbacks) second;
            // A null userName shows a fixed fallback title instead.
            VpnScreensKt.renderTitle(subscription.userName != null ? subscription.userName : "Без имени", composer, 0);
            String expiry = subscription.expiryDate();
            // A missing tariff or a missing expiry date gives the no-subscription caption;
            // otherwise planTitle and the expiry date make up the line.
            VpnScreensKt.renderCaption(subscription.tariff == null || expiry == null ? "Подписки нет"
                    : "Тариф «" + SubscriptionScreen.planTitle(subscription) + "» до " + expiry, 0, composer, 0, 2);
            // Full-width outlined buttons, 10 dp apart, drawn as the ticket's "Закрыть обращение".
            Modifier buttonModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            // Both buttons share one modifier: the link button runs callbacks.onCharge and the
            // second runs callbacks.onLogout, each cast to Function0.
            VpnScreens.socialLoginButton("Привязать Google", buttonModifier, (Function0) callbacks.onCharge, composer, 54, 0);
            VpnScreens.socialLoginButton("Выйти", buttonModifier, (Function0) callbacks.onLogout, composer, 54, 0);
        } else if (kind == 6) {
            SubscriptionInfo referral = (SubscriptionInfo) first;
            Context context = (Context) second;
            // The copy lambda captures this context and code, so a tap copies the code shown at
            // composition.
            VpnScreensKt.renderCopyableField("Ваш код", referral.code, () -> {
                VpnScreensKt.copyToClipboard(context, referral.code);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            VpnViewModel viewModel = (VpnViewModel) second;
            // Any kind other than 5 or 6 lands here. first must be a List whose items are all
            // OrderInfo, or the casts throw ClassCastException.
            for (Object item : (List) first) {
                OrderInfo order = (OrderInfo) item;
                // A status without a label shows the raw status text.
                Object status = VpnScreensKt.statusLabels.get(order.status);
                VpnScreensKt.renderCopyableField("Заказ №" + order.id + " · " + order.duration + " мес · " + VpnScreensKt.formatRubles(order.price),
                        status != null ? (String) status : order.status, () -> {
                            // Only a pending order starts its payment task on a tap; taps on other
                            // orders do nothing.
                            if (order.status.equals("pending")) {
                                viewModel.startOptionTask(order.id);
                            }
                            return Unit.INSTANCE;
                        }, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
