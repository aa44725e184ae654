/*
 * Checks the positional copy of Subscription that Java code calls: every field is passed, then two
 * int masks. A set bit keeps the field from the source, and a clear bit takes the argument. Fields
 * 0 to 31 are in the first mask and field 32 is bit 0 of the second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class SubscriptionTest {

    /**
     * The base holds a login error and selectedIndex 3, so the copies show which fields survive.
     */
    private static final Subscription STATE = new Subscription().copy(true, "anna", 0L, "family", "2030-01-01", List.of(), true,
            List.of(), false, false, false, "ошибка входа", null, null, "family", 3, false, null, null, null, false, null, null,
            null, null, false, null, UpdateIdle.INSTANCE, null, null, new VpnSettings(), false, null);

    @Test
    public void positionalCopyReplacesOnlyTheFieldsWhoseMaskBitIsClear() {
        // MainActivity's form: bits 10 and 11 clear, so loginLoading = true and loginError = null.
        Subscription signingIn = Subscription.copy(STATE, false, null, 0L, null, null, null, false, null, false, false,
                true, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null,
                null, null, false, null, -3073, 1);
        // The second mask word holds field 32.
        List<AppEntry> apps = List.of(new AppEntry("ru.bank", "Банк"));
        // First mask -1 keeps fields 0 to 31, and the second mask 0 clears bit 0, so only field 32
        // takes apps. loginError and selectedIndex stay as in STATE.
        Subscription withApps = Subscription.copy(STATE, false, null, 0L, null, null, null, false, null, false, false, false, null,
                null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null,
                false, apps, -1, 0);

        // -3073 is ~3072, and 3072 = 1024 + 2048 clears bits 10 and 11 only. The expected value is
        // STATE with index 10 set to true and index 11 to null. The second mask 1 keeps field 32.
        assertEquals(STATE.copy(STATE.isLoggedIn, STATE.userName, 0L, "family", "2030-01-01", List.of(), true, List.of(), false,
                false, true, null, null, null, "family", 3, false, null, null, null, false, null, null, null, null, false, null,
                UpdateIdle.INSTANCE, null, null, STATE.settings, false, null), signingIn);
        // assertSame: the copy must hold the passed list itself, not an equal one.
        assertSame(apps, withApps.apps);
        assertEquals("ошибка входа", withApps.loginError);
        assertEquals(3, withApps.selectedIndex);
    }
}
