package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's setter (ComposeUiNode.SetModifier and the others) as a Function2. */
@SuppressWarnings("rawtypes")
public interface SetterFunction extends Function2 {
}
