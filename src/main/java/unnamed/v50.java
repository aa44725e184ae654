package unnamed;

import kotlin.jvm.functions.Function2;

/** R8's name for Function2, here a composable () -> Unit. */
@SuppressWarnings("rawtypes")
public interface v50 extends Function2 {
}
