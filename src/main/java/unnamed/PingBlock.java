/*
 * Restarts renderPingItem with the title, selection state, ping and click handler captured at the
 * first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderPingItem. */
@SuppressWarnings("rawtypes")
public final class PingBlock implements Function2 {
    private final String title;
    private final boolean selected;
    /**
     * Boxed, so null can stand for having no ping value, which is what the picker passes.
     */
    private final Long ping;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public PingBlock(String title, boolean selected, Long ping, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.ping = ping;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changed gets bit 0 and the updateChangedFlags pass. defaults goes back as it was,
        // so parameters marked as defaulted stay defaulted on restart.
        VpnScreensKt.renderPingItem(title, selected, ping, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
