package unnamed;

/** The slot table whose groups a NodeIterable walks (Compose runtime's SlotTable, as tooling reads it). */
public interface NodeList {
    /** The child groups of group, along the given source-information path. */
    Iterable<Object> groupsOf(int group, IterationContext context);
}
