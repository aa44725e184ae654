package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** The main screen's remembered-state initialisers: 16 the home tab, 17 "Мимо VPN" closed, 18 an empty search text. */
public final class ProvidableValue implements Function0<Object> {
    private final int kind;

    public ProvidableValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object initial = kind == 16 ? ConnectionPhase.HOME : kind == 17 ? (Object) Boolean.FALSE : "";
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
