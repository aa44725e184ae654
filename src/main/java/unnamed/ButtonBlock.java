/*
 * Replays a button render when Compose restarts its scope. It keeps the text, enabled flag, click
 * handler and changed flags from the first call, and calls renderButton again with the composer it
 * is invoked with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderButton (kind 0). */
@SuppressWarnings("rawtypes")
public final class ButtonBlock implements Function2 {
    private final String text;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;

    /**
     * kind is accepted but not stored.
     */
    public ButtonBlock(String text, boolean enabled, Function0 onClick, int changed, int kind) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing 1 into changed forces the re-run, and updateChangedFlags turns the saved flags
        // into ones valid for a restart; the incoming changedArg is ignored.
        VpnScreensKt.renderButton(text, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
