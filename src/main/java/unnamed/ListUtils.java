package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's collectionSizeOrDefault, first and toList. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int defaultCapacity(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }
}
