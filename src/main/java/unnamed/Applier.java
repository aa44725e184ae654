package unnamed;

import kotlin.jvm.functions.Function0;

/** A layout node's factory (ComposeUiNode.Constructor) under the main screen's name. */
@SuppressWarnings("rawtypes")
public interface Applier extends Function0 {
}
