package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters. */
@SuppressWarnings("rawtypes")
public final class ComposeNodeHolder {
    public static final Constructor constructor = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final ComposeNodeSetter setMeasurePolicy = ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy())::invoke;
    public static final ComposeNodeSetter setLocals = ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals())::invoke;
    public static final ComposeNodeSetter setKeyHash = ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash())::invoke;
    public static final ComposeNodeSetter setModifier = ((Function2) ComposeUiNode.Companion.getSetModifier())::invoke;

    private ComposeNodeHolder() {
    }
}
