package unnamed;

import kotlin.text.StringsKt;

/** Hands on to the stdlib's string functions, and to Updater.set's key-hash branch. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** indexOf with its shrunk default mask (bit 1: from the start, bit 2: case-sensitive). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** A count between a prefix and a suffix, as R8 outlined the concatenation. */
    public static String join(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** The key-hash branch of Updater.set, as R8 outlined it: remember the hash and apply it to the node. */
    public static void applyHash(int hash, Composer composer, int value, ComposeNodeSetter setter) {
        composer.applyRemembered(value, setter);
    }
}
