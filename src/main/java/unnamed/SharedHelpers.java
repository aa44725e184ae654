package unnamed;

import kotlin.jvm.functions.Function2;

/** The same outlines as {@link ComposeNodeUpdater} under other names. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposeNodeUpdater.updateKeyHash(hash, composer, value, setter);
    }

    public static String concat3(String first, String second, String third) {
        return ComposeNodeUpdater.concat(first, second, third);
    }
}
