package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only collection type. */
public interface IterableMarker extends KMappedMarker {
}
