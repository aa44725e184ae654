/*
 * A closure that Compose calls to re-run renderSearchField. It keeps every argument of the last
 * call and replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of VpnScreensKt.renderSearchField. */
@SuppressWarnings("rawtypes")
public final class TextFieldBlock implements Function2 {
    private final String value;
    private final Function1 onValueChange;
    private final String placeholder;
    private final Modifier modifier;
    private final int maxLines;
    private final boolean numberInput;
    private final int changed;
    private final int defaults;

    public TextFieldBlock(String value, Function1 onValueChange, String placeholder, Modifier modifier, int maxLines, boolean numberInput, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.numberInput = numberInput;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 forces the restarted call to recompose instead of skipping, and updateChangedFlags
        // turns the stored flags into ones valid for the restart. defaults passes unchanged, so
        // defaulted parameters stay defaulted. changedArg is not read.
        VpnScreensKt.renderSearchField(value, onValueChange, placeholder, modifier, maxLines, numberInput, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
