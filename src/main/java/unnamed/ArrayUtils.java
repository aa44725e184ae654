package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's listOf and throwIndexOverflow. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
