/*
 * Keeps a growable object list in a public array plus a count, with the first size slots holding
 * the elements in order. add appends and grows the array when it is full, removeAt shifts later
 * elements left, and clear empties the list while keeping the capacity.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * androidx.collection's MutableObjectList as its list view reads it: elements and size are the
 * backing array and the element count (the real class keeps them as content and _size).
 */
public final class DequeStorage {
    public Object[] elements;
    public int size;

    public DequeStorage(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }

    public DequeStorage() {
        this(16);
    }

    /** Makes the backing array hold at least capacity elements (MutableObjectList.resizeStorage). */
    public void grow(int capacity, Object[] oldElements) {
        // Grows by at least half: 16 slots needing 17 become max(17, 24) = 24, and an empty array
        // needing 1 becomes max(1, 0) = 1.
        int newCapacity = Math.max(capacity, oldElements.length * 3 / 2);
        this.elements = Arrays.copyOf(oldElements, newCapacity);
    }

    public void failInsertIndex(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + size);
    }

    public void failElementIndex(int index) {
        // With size 0 the message reads 0..-1, since no index is valid.
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            failElementIndex(index);
        }
        return elements[index];
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            // areEqual accepts null on either side, so a null element can be found; the first
            // match wins.
            if (Intrinsics.areEqual(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (elements.length < size + 1) {
            grow(size + 1, elements);
        }
        elements[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            failElementIndex(index);
        }
        Object removed = elements[index];
        // Shifts the tail left by one: with size 5, removing index 1 moves 3 elements, and the
        // freed last slot is then nulled.
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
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
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
