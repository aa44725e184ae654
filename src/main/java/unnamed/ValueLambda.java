/*
 * A click handler that writes one value into a MutableState: Boolean false for kind 6, and
 * ConnectionPhase.TARIFF for every other kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 6 closes the "Мимо VPN" page, 7 opens the tariff tab. */
public final class ValueLambda implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public ValueLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 6 ? (Object) Boolean.FALSE : ConnectionPhase.TARIFF);
        return Unit.INSTANCE;
    }
}
