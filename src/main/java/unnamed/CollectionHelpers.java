package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Hands on to the stdlib's addAll, with the source first. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
