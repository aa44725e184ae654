package unnamed;

import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's collectionSizeOrDefault. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int defaultCapacity(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
