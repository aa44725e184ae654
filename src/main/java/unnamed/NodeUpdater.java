package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's setter as a Function2; set hands on to Updater.set. */
@SuppressWarnings("rawtypes")
public interface NodeUpdater extends Function2 {
    static void set(Composer composer, Function2 setter, Object value) {
        composer.set(setter, value);
    }
}
