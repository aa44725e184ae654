/*
 * A growable array list: content holds the elements in its first size slots. Every insertion goes
 * through ensureCapacity, and each removal shifts the tail left and nulls the freed slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime's MutableVector as its list view reads it: content is the backing array and size
 * the element count (a field here; private in the real class).
 */
public final class ArrayStorage {
    public Object[] content;
    public int size;

    public ArrayStorage(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }

    private void ensureCapacity(int capacity) {
        // Grows to at least double the length: length 4 needing 5 becomes 8, and needing 20
        // becomes 20; a zero-length array needing 1 becomes 1.
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    public void insert(int index, Object element) {
        ensureCapacity(size + 1);
        // Shifts content[index..size) right by one; index must lie in 0..size, or arraycopy
        // throws.
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public boolean insertAll(int index, Collection<?> elements) {
        // An empty collection changes nothing and returns false.
        if (elements.isEmpty()) {
            return false;
        }
        int count = elements.size();
        ensureCapacity(size + count);
        System.arraycopy(content, index, content, index + count, size - index);
        int i = index;
        for (Object element : elements) {
            content[i++] = element;
        }
        size += count;
        return true;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            // areEqual matches null to null and otherwise uses equals, so the first equal element
            // is found.
            if (Intrinsics.areEqual(element, content[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // The freed last slot is nulled, so the array no longer holds the moved element.
        content[--size] = null;
        return removed;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public void clear() {
        // The array keeps its capacity; only the used slots are nulled.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
