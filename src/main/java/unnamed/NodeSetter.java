package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's setter as a Function2, as the tariff tab holds it (see {@link SetterFunction}). */
@SuppressWarnings("rawtypes")
public interface NodeSetter extends Function2 {
}
