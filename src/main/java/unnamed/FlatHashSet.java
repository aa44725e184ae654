/*
 * Exposes the slot and metadata arrays publicly for direct scanning, and leaves contains, remove
 * and clear to subclasses.
 */
package unnamed;

/** A flat hash set of nodes (androidx.collection's MutableScatterSet): its slots, their metadata and the set operations. */
public abstract class FlatHashSet {
    public Object[] elements;
    public long[] metadata;

    public abstract boolean contains(Object element);

    public abstract boolean remove(Object element);

    public abstract void clear();
}
