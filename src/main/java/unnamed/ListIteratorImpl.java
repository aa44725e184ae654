/*
 * A list iterator that keeps a cursor index into the backing list and reads and writes that list
 * directly. Changes made through it show in the list, and changes to the list show through it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The list iterator of a list view, walking it by index (kind tells which store the view wraps). */
public final class ListIteratorImpl implements ListIterator<Object> {
    public final List<Object> list;
    /**
     * Index of the element next returns. It may start anywhere from 0 to size.
     */
    public int index;
    public final int kind;

    public ListIteratorImpl(List<Object> list, int index, int kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then moves past it.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, so previous returns the element just before the cursor; calling next
        // and then previous returns the same element twice.
        return list.get(--index);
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
    public void remove() {
        list.remove(--index);
    }

    @Override
    public void set(Object element) {
        list.set(index, element);
    }

    @Override
    public void add(Object element) {
        // Inserts at the cursor and steps past the new element, so the following next returns the
        // element that was at the cursor before.
        list.add(index++, element);
    }
}
