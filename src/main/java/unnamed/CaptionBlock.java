/*
 * Replays a caption render on scope restart, calling renderCaption again with the saved text, font
 * size and defaults mask and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderCaption. */
@SuppressWarnings("rawtypes")
public final class CaptionBlock implements Function2 {
    private final String text;
    private final int fontSize;
    private final int changed;
    private final int defaults;

    public CaptionBlock(String text, int fontSize, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 forces the re-run and updateChangedFlags adapts the saved flags; the
        // incoming changedArg is not used.
        VpnScreensKt.renderCaption(text, fontSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
