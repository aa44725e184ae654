package unnamed;

import kotlin.jvm.functions.Function2;

/** The same outlines as {@link ComposeNodeUpdater} and {@link Helpers} under the main screen's names. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        ComposeNodeUpdater.updateKeyHash(hash, composer, value, setter);
    }

    public static String formatNumbered(int number, String prefix, String suffix) {
        return Helpers.formatNumbered(number, prefix, suffix);
    }
}
