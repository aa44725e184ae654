package unnamed;

import androidx.compose.runtime.collection.MutableVectorKt;
import java.util.List;

/** Compose runtime's list index checks (MutableVectorKt.checkIndex and checkSubIndex). */
public final class ListRangeChecks {
    private ListRangeChecks() {
    }

    public static void checkElementIndex(int index, List<?> list) {
        MutableVectorKt.checkIndex(list, index);
    }

    public static void checkRangeIndexes(List<?> list, int fromIndex, int toIndex) {
        MutableVectorKt.checkSubIndex(list, fromIndex, toIndex);
    }
}
