package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's array helpers: copyInto, asList and listOfNotNull. */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** copyInto with the destination offset and the range first, the arrays last. */
    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOfNonNull(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
