/*
 * One Function2 class with two roles, chosen by kind. Kind 2 re-invokes vpnTheme with the stored
 * content. Any other kind is the themed content lambda, which either draws the app's content or
 * skips it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * vpnTheme's two lambdas: the MaterialTheme content, which shows the app's content, and (kind 2)
 * vpnTheme's restart block.
 */
@SuppressWarnings("rawtypes")
public final class ThemeContent implements Function2 {
    private final ClickHandler content;
    private final int changed;
    private final int kind;

    /**
     * The content-lambda form, with kind 0 and no changed flags.
     */
    public ThemeContent(ClickHandler content) {
        this(content, 0, 0);
    }

    public ThemeContent(ClickHandler content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 2) {
            VpnScreens.vpnTheme(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            Composer wrapped = (Composer) composer;
            // If shouldExecute, driven by the low bits of changedArg, declines, the group is
            // skipped to its end so the composer's position stays consistent.
            if (wrapped.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                content.invoke(wrapped, 0);
            } else {
                wrapped.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
