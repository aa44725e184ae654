/*
 * A base list iterator whose cursor runs from 0 to size. Subclasses supply next and previous and
 * move index themselves. This class answers the position queries from index alone and rejects add,
 * set and remove with UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** A read-only list iterator over the positions 0..size (Compose runtime's AbstractListIterator). */
public abstract class IndexedIterator implements ListIterator<Object> {
    /**
     * Position of the element next would return. previousIndex is one less, so it is -1 at the
     * start.
     */
    public int index;
    public final int size;

    public IndexedIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
