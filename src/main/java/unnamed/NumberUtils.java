package unnamed;

import kotlin.text.StringsKt;

/** Hands on to the stdlib's toIntOrNull. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
