/*
 * Reads the runtime's ComposeUiNode factory and its four property setters once, when the class
 * loads, and keeps them as static function values in the shapes that Composer.createNode and
 * Composer.set accept.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters. */
@SuppressWarnings("rawtypes")
public final class ComposeNodeHolder {
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * Never instantiated; only the static fields are meant to be read.
     */
    private ComposeNodeHolder() {
    }
}
