/*
 * Composes a subscription status block as a Compose lambda that takes a Composer and change flags.
 * It emits a fixed text and a spacer of height 8, then takes one of two branches. When active is
 * true, it emits a row with the remaining day count and a matching plural word, a line built from
 * the plan title and expiry date, and a button tied to onContinue when five or fewer days remain.
 * Otherwise it emits texts and a button label that depend on whether the subscription has an
 * expiry date. planTitle resolves the plan name from the catalog or from built-in labels.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionScreen implements Function2 {
    /**
     * Decides which branch invoke composes; it is copied into a local before the branch is taken.
     */
    public final boolean active;
    public final Subscription subscription;
    /**
     * Read only in the active branch, where it is unboxed with intValue, so it must be non-null
     * whenever active is true.
     */
    public final Integer daysLeft;
    /**
     * Passed to primaryButton in both branches; in the active branch the button is emitted only
     * when daysLeft is at most 5.
     */
    public final Function0 onContinue;

    public SubscriptionScreen(boolean active, Subscription subscription, Integer daysLeft, Function0 onContinue) {
        this.active = active;
        this.subscription = subscription;
        this.daysLeft = daysLeft;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When this test is false, the body is skipped and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, VpnScreens.versionTextStyle, composer, 6, 1572864, 65534);
            Modifier modifier = Modifier.Companion;
            Spacers.spacer(composer, SizeKt.height(modifier, 8.0F));
            boolean active = this.active;
            Subscription subscription = this.subscription;
            Function0 onContinue = this.onContinue;
            if (active) {
                // Each branch opens a replace group with its own constant key and closes it with
                // endGroup, so the composer can tell which branch ran in the previous composition.
                composer.startReplaceGroup(-1713448436);
                Alignment.Vertical alignment = Alignments.centerVertically;
                // The row places its children from the start and centres them vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 constructor = ComposeNodeHolder.constructor;
                // A reusable node is opened: during insertion a new node is built with the
                // constructor, otherwise the existing node is reused and only its properties are
                // updated below.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Each Updater.set writes one property of the current node: measure policy,
                // composition locals, key hash and modifier, in that order.
                Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, rowPolicy);
                Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
                Function2 setKeyHash = ComposeNodeHolder.setCompositeKeyHash;
                // The key hash is written when composer.inserting is set or the stored value differs, and
                // otherwise left unchanged.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.applyRemembered(keyHash, setKeyHash);
                }
                Updater.set(composer, ComposeNodeHolder.setModifier, rowModifier);
                Integer daysLeft = this.daysLeft;
                // The count is shown at size 44 sp in bold with negative letter spacing; daysLeft
                // is unboxed here, so a null value fails at this point.
                TextKt.Text(String.valueOf(daysLeft.intValue()), null, ColorPalette.textPrimary, TextUnitKt.getSp(44), FontWeight.Companion.getBold(), null,
                        TextUnitKt.getSp(-1.5), null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130898);
                Spacers.spacer(composer, SizeKt.width(8.0F));
                // Worked cases: 21 gives lastDigit 1 and lastTwoDigits 21, so the first form; 11
                // fails the first test and, having lastDigit 1, takes the third; 23 takes the
                // second; 13 has lastTwoDigits in 12..14, so the third; 0 and 5 take the third.
                int days = daysLeft;
                int lastDigit = days % 10;
                int lastTwoDigits = days % 100;
                // Russian plural form for the day count
                String dayWord = lastDigit == 1 && lastTwoDigits != 11 ? "\u0434\u0435\u043d\u044c"
                        : 2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15) ? "\u0434\u043d\u044f" : "\u0434\u043d\u0435\u0439";
                long secondaryColor = ColorPalette.textSecondary;
                long bodySize = TextUnitKt.getSp(16);
                Modifier bottomPadding = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                // Kept null so that a missing expiry date leaves a null entry for listOfNotNull to
                // drop.
                String noExpiry = null;
                TextKt.Text(dayWord, bottomPadding, secondaryColor, bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                // Closes the reusable node opened for the row, so the texts that follow are
                // emitted outside it.
                composer.endGroup(true);
                String plan = planTitle(subscription);
                // planLabel is null when planTitle returns null, for example with no catalog match
                // and a null tariff.
                String planLabel = plan != null ? "\u0422\u0430\u0440\u0438\u0444 \u00ab" + plan + "\u00bb" : null;
                String expiry = subscription.expiryDate();
                // listOfNotNull drops whichever of the plan label and the expiry part is null
                // before the parts are joined with the separator string.
                TextKt.Text(CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{planLabel, expiry != null ? "\u0434\u043e ".concat(expiry) : noExpiry}), " \u00b7 ", null,
                        null, null, 62), null, secondaryColor, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456,
                        0, 131058);
                // Example: 5 days emits the button and 6 does not; zero or negative counts also
                // emit it.
                if (daysLeft.intValue() <= 5) {
                    composer.startReplaceGroup(-1712883802);
                    Spacers.spacer(composer, SizeKt.height(modifier, 16.0F));
                    VpnScreens.primaryButton("\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c", SizeKt.FillWholeMaxWidth,
                            false, onContinue, composer, 54, 4);
                    composer.endGroup(false);
                } else {
                    // An empty group keeps the group structure the same whether or not the button
                    // is emitted.
                    composer.startReplaceGroup(-1712731964);
                    composer.endGroup(false);
                }
                // Ends the replace group opened for the active branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1712694082);
                TextKt.Text("\u041d\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u0430", null, ColorPalette.textPrimary, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                Spacers.spacer(composer, SizeKt.height(modifier, 4.0F));
                // expiryDate is called twice here, once for the test and once for the text; a null
                // date selects the second, fixed message.
                TextKt.Text(subscription.expiryDate() != null
                        ? "\u0421\u0440\u043e\u043a \u0438\u0441\u0442\u0451\u043a " + subscription.expiryDate()
                        + ". \u041f\u0440\u043e\u0434\u043b\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0441\u043d\u043e\u0432\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f."
                        : "\u041e\u0444\u043e\u0440\u043c\u0438\u0442\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u2014 \u043e\u0442 100 \u20bd \u0432 \u043c\u0435\u0441\u044f\u0446, 4 \u043f\u0440\u043e\u0442\u043e\u043a\u043e\u043b\u0430 \u0438 \u0430\u0432\u0442\u043e\u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435.",
                        null, ColorPalette.textSecondary, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                Spacers.spacer(composer, SizeKt.height(modifier, 16.0F));
                // The label also depends on expiry: one text when a date exists, another when the
                // subscription never had one.
                VpnScreens.primaryButton(subscription.expiryDate() != null ? "\u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c"
                        : "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0442\u0430\u0440\u0438\u0444",
                        SizeKt.FillWholeMaxWidth, false, onContinue, composer, 48, 4);
                composer.endGroup(false);
            }
        } else {
            // With the body skipped, the composer moves past this group and keeps its previous
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The tariff's title, as the subscription card shows it. */
    static String planTitle(Subscription subscription) {
        String plan = subscription.tariff;
        TariffPlan plans = subscription.catalog;
        TariffOption planInfo;
        // A matching catalog option wins, even for a known id; the null test before the switch
        // avoids the NullPointerException that a switch on a null String would throw.
        if (plans != null && (planInfo = plans.findOption(plan)) != null) {
            plan = planInfo.title;
        } else if (plan != null) {
            // Built-in labels for the known plan types
            switch (plan) {
                case "personal":
                    plan = "\u041b\u0438\u0447\u043d\u044b\u0439";
                    break;
                case "everyone":
                    plan = "\u0414\u043b\u044f \u0432\u0441\u0435\u0445";
                    break;
                case "family":
                    plan = "\u0421\u0435\u043c\u0435\u0439\u043d\u044b\u0439";
                    break;
            }
        }
        // The result is the catalog title, a built-in label, the raw tariff id for any other
        // value, or null when the tariff is null and no catalog option matched.
        return plan;
    }
}
