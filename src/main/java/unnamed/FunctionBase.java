package unnamed;

import kotlin.reflect.KFunction;

/** A callable reference (kotlin.reflect.KFunction), as the screens cast member references. */
@SuppressWarnings("rawtypes")
public interface FunctionBase extends KFunction {
}
