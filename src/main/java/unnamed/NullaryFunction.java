package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 under the name the screens cast their click handlers to. */
@SuppressWarnings("rawtypes")
public interface NullaryFunction extends Function0 {
}
