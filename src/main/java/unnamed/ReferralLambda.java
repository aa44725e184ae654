/*
 * Draws one of two referral figures chosen by kind. Each figure gets its plural word from
 * pluralForm and a suffix before renderNumberLabel shows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The friends tab's two figures: 0 the days a friend gets, 1 the days the user gets for each friend who pays. */
@SuppressWarnings("rawtypes")
public final class ReferralLambda implements Function2 {
    private final SubscriptionInfo referral;
    private final int kind;

    public ReferralLambda(SubscriptionInfo referral, int kind) {
        this.referral = referral;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument, Object changed) {
        Composer composer = (Composer) argument;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Kind 0 reads friendDays with " другу". Every other kind, not only 1, reads ownDays
            // with " вам".
            int days = kind == 0 ? referral.friendDays : referral.ownDays;
            String unit = VpnScreensKt.pluralForm(days, "день", "дня", "дней");
            VpnScreensKt.renderNumberLabel(days, kind == 0 ? unit + " другу" : unit + " вам", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
