/*
 * invoke branches on kind. Kind 27 posts IdleEvent to VpnStateBus and returns Unit. Every other
 * kind builds a mutableStateOf with structural equality.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas, by kind: the main screen's remembered-state initialisers (16 the home tab, 17
 * "Мимо VPN" closed, 18 an empty search text); 27 dismisses the VPN error shown on the home tab
 * (back to idle).
 */
public final class ProvidableValue implements Function0 {
    private final int kind;

    public ProvidableValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            VpnStateBus.post(IdleEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        // The initial value is ConnectionPhase.HOME for 16 and false for 17. Any other kind
        // besides 27 falls through to the empty string.
        Object initial = kind == 16 ? ConnectionPhase.HOME : kind == 17 ? (Object) Boolean.FALSE : "";
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
