package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's first, firstOrNull and collectionSizeOrDefault. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
