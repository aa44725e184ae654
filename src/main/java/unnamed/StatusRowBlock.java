/*
 * Keeps the row's title, subtitle, checked state and click handler so the runtime can redraw
 * renderStatusRow; each invoke passes them back in the same order with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderStatusRow. */
@SuppressWarnings("rawtypes")
public final class StatusRowBlock implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final Function0 onClick;
    private final int changed;

    public StatusRowBlock(String title, String subtitle, boolean checked, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is ORed into changed before updateChangedFlags; no defaults mask is passed.
        VpnScreensKt.renderStatusRow(title, subtitle, checked, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
