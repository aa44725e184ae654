package unnamed;

import java.util.List;

/** androidx.collection's list index checks (internal there): the same rules as Compose runtime's. */
public final class ListIndexChecks {
    private ListIndexChecks() {
    }

    public static void checkElementIndex(int index, List<?> list) {
        ListRangeChecks.checkElementIndex(index, list);
    }

    public static void checkRangeIndexes(List<?> list, int fromIndex, int toIndex) {
        ListRangeChecks.checkRangeIndexes(list, fromIndex, toIndex);
    }
}
