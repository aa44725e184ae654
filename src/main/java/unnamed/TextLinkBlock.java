/*
 * A restart closure for VpnScreens.textLink. It holds the text, enabled flag and click action of
 * the last call and re-runs textLink with them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.textLink (kind 1). */
@SuppressWarnings("rawtypes")
public final class TextLinkBlock implements Function2 {
    private final String text;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public TextLinkBlock(String text, boolean enabled, Function0 onClick, int changed, int kind) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // kind and changedArg do not affect the call. Bit 1 added to changed makes the restarted
        // textLink recompose rather than skip.
        VpnScreens.textLink(text, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
