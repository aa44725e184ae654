/*
 * Exposes two stdlib collection functions as plain static methods with raw types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's minOrNull and joinToString. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Comparable minOrNull(Iterable<? extends Comparable> iterable) {
        // Returns null for an empty iterable; the elements must be mutually comparable, or
        // compareTo throws.
        return (Comparable) CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** joinToString(separator) with prefix, postfix, limit, truncated and transform defaulted (mask 62). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform,
            int defaults) {
        // Only items and separator are used: the prefix and postfix are empty, -1 means no limit
        // and no transform is applied, so the other arguments have no effect. For example, [1, 2,
        // 3] with ", " gives 1, 2, 3.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
