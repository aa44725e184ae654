package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Hands on to the stdlib's Reflection.getOrCreateKotlinClass. */
public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
