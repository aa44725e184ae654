/*
 * Reruns VpnScreens.contentCard with the captured modifier, content and flags when the runtime
 * restarts its group.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreens.contentCard. */
@SuppressWarnings("rawtypes")
public final class ContentCardBlock implements Function2 {
    private final Modifier modifier;
    private final ClickHandler content;
    private final int changed;
    /**
     * The default-argument mask is passed back untouched, so a parameter that took its default on
     * the first call takes it again on restart.
     */
    private final int defaults;

    public ContentCardBlock(Modifier modifier, ClickHandler content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        VpnScreens.contentCard(modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
