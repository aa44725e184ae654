package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's first, firstOrNull, toList and collectionSizeOrDefault. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int defaultCapacity(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
