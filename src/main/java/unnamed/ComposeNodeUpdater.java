package unnamed;

import kotlin.jvm.functions.Function2;

/** Outlines of the compiled screens: Updater.set's key-hash branch and a three-part concatenation. */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.applyRemembered(value, setter);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
