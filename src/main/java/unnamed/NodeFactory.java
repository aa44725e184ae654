package unnamed;

import kotlin.jvm.functions.Function0;

/** A layout node's factory (ComposeUiNode.Constructor) as a Function0. */
@SuppressWarnings("rawtypes")
public interface NodeFactory extends Function0 {
}
