package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

/** Kotlin's marker for a mutable list. */
public interface MutableListLike extends KMutableList {
}
