/*
 * A composable body drawing a pending-confirmation card: an instruction at 15 sp, then a
 * full-width open button wired to onOpen and a cancel button wired to onCancel, separated by 16 dp
 * and 10 dp spacers. Both handlers come from the caller, so this class only lays them out.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable lambdas, by kind: 13 is the login screen's card while a Telegram confirmation
 * is pending: what to do, a button that opens Telegram again and one that cancels the login.
 */
@SuppressWarnings("rawtypes")
public final class PrimaryAction implements Function2 {
    private final int kind;
    private final Function0 onOpen;
    private final Function0 onCancel;

    public PrimaryAction(int kind, Function0 onOpen, Function0 onCancel) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int changed = (Integer) changedArg;
        // Flags of 2 pass bit 0 clear and false, letting the composer skip. The else branch then
        // calls skipToGroupEnd so the group stays balanced.
        if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text("Подтвердите вход в Telegram: откройте бота и нажмите «Подтвердить».", null, ColorPalette.textPrimary,
                    TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
            Spacers.spacer(c, SizeKt.height(Modifier.Companion, 16f));
            // Both buttons take the same full-width modifier, so they line up under the text.
            VpnScreens.primaryButton("Открыть Telegram", SizeKt.FillWholeMaxWidth, true, onOpen, c, 0, 4);
            Spacers.spacer(c, SizeKt.height(Modifier.Companion, 10f));
            VpnScreens.socialLoginButton("Отменить вход", SizeKt.FillWholeMaxWidth, onCancel, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
