package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A merged one-argument lambda. 14: a pending order's link on the home tab opens its payment on the tariff tab. */
public final class DnsSelectAction implements Function1<Object, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public DnsSelectAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object argument) {
        VpnViewModel viewModel = (VpnViewModel) first;
        ((MutableState) second).setValue(ConnectionPhase.TARIFF);
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new PaidOrderCheck(((OrderInfo) argument).id, viewModel), 1);
        return Unit.INSTANCE;
    }
}
