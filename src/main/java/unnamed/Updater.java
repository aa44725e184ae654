/*
 * A static call that hands a node setter and its value to the composer's set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Hands on to Updater.set on the composer's current node. */
public final class Updater {
    private Updater() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Function2 setter, Object value) {
        composer.set(setter, value);
    }
}
