package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's joinToString and toSet. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString(separator) with prefix, postfix, limit, truncated and transform defaulted (mask 62). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform,
            int defaults) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionsKt.toSet(items);
    }
}
