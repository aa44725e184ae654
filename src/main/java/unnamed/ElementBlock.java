/*
 * Reruns one of three renderers, picked by kind, with two captured arguments and the flags when
 * the runtime restarts the group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind: 4 the tab bar, 8 a section page, 9 a code box. */
@SuppressWarnings("rawtypes")
public final class ElementBlock implements Function2 {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public ElementBlock(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured flags with the low bit set; the runtime's changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only 4 and 8 are tested, so 9 and any other value go to renderClickableBox. first and
        // second must have the types each branch casts to, or the cast fails.
        if (kind == 4) {
            VpnScreensKt.renderTabRow((ConnectionPhase) first, (Function1) second, (Composer) composer, flags);
        } else if (kind == 8) {
            VpnScreensKt.renderSection((String) first, (ClickHandler) second, (Composer) composer, flags);
        } else {
            VpnScreensKt.renderClickableBox((String) first, (Function0) second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
