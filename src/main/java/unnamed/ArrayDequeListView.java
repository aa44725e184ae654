/*
 * Adapts one of two backing stores to the mutable java.util.List interface. The kind field picks
 * the store: 0 casts source to DequeStorage, and this class reads and rewrites its elements array
 * and size directly for insertion, lastIndexOf, retainAll and set; any other value casts source to
 * ArrayStorage and mostly forwards to that store's own methods. Every method switches on kind, so
 * kind and source must be given as a matching pair. Iterators and sublists receive this view plus
 * a flag of 0 or 1 that follows the same choice.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVectorKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

public final class ArrayDequeListView implements List, KMutableList {
    /**
     * 0 selects DequeStorage handling and every other value selects ArrayStorage; if source is the
     * other type, the first cast in any method throws ClassCastException.
     */
    public final int kind;
    /**
     * The store is shared, not copied: set, add and the remove methods change it in place, so
     * other holders of the same store see every change made through this view.
     */
    public final Object source;

    public ArrayDequeListView(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void add(int index, Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                DequeStorage dequeStorage = (DequeStorage) target;
                // Insertion accepts 0..size inclusive, where index equal to size appends; any
                // other index goes to failInsertIndex and the store is left unchanged.
                if (index < 0 || index > dequeStorage.size) {
                    dequeStorage.failInsertIndex(index);
                    throw null;
                }
                // The store grows only when its array cannot hold size + 1 entries, and grow
                // receives both the needed size and the current array.
                int newSize = dequeStorage.size + 1;
                Object[] elements = dequeStorage.elements;
                if (elements.length < newSize) {
                    dequeStorage.grow(newSize, elements);
                }
                // The array is read again after the possible grow, so the shift and the write
                // below use whatever array the store holds now.
                Object[] current = dequeStorage.elements;
                // Worked case: elements [a,b,c], size 3, add(1, x): copyInto moves slots 1..2 to
                // 2..3, giving [a,b,b,c]; slot 1 is then set to give [a,x,b,c] and size becomes 4.
                // When index equals size there is nothing to shift.
                if (index != dequeStorage.size) {
                    ArraysKt.copyInto(current, current, index + 1, index, dequeStorage.size);
                }
                current[index] = element;
                dequeStorage.size++;
                return;
            // For every kind other than 0, the whole insertion, including its index handling, is
            // left to ArrayStorage.insert.
            default:
                ((ArrayStorage) target).insert(index, element);
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        Object target = this.source;
        boolean changed = false;
        switch (this.kind) {
            case 0:
                // getClass on the collection throws NullPointerException for null before the index
                // or the store is touched.
                collection.getClass();
                DequeStorage dequeStorage = (DequeStorage) target;
                // Same 0..size range as single insertion; the index is checked even for an empty
                // collection, which then returns false with no change.
                if (index >= 0 && index <= dequeStorage.size) {
                    if (!collection.isEmpty()) {
                        // The new capacity covers the existing entries plus all incoming ones, so
                        // a single grow is enough for the whole batch.
                        int newSize = collection.size() + dequeStorage.size;
                        Object[] elements = dequeStorage.elements;
                        if (elements.length < newSize) {
                            dequeStorage.grow(newSize, elements);
                        }
                        Object[] current = dequeStorage.elements;
                        // Worked case: [a,b,c], size 3, insert [x,y] at 1: newSize 5, copyInto
                        // moves slots 1..2 to 3..4, the loop writes x at 1 and y at 2, giving
                        // [a,x,y,b,c] with size 5.
                        if (index != dequeStorage.size) {
                            ArraysKt.copyInto(current, current, collection.size() + index, index, dequeStorage.size);
                        }
                        int offset = 0;
                        for (Object element : collection) {
                            int next = offset + 1;
                            // offset turns negative only after Integer.MAX_VALUE elements, when it
                            // wraps; throwIndexOverflow then stops the copy.
                            if (offset < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            current[offset + index] = element;
                            offset = next;
                        }
                        // size grows by collection.size(), not by the count the loop wrote, so the
                        // collection must iterate exactly as many elements as it reports.
                        dequeStorage.size += collection.size();
                        changed = true;
                    }
                    return changed;
                }
                dequeStorage.failInsertIndex(index);
                throw null;
            default:
                // For ArrayStorage the result is whatever insertAll returns.
                return ((ArrayStorage) target).insertAll(index, collection);
        }
    }

    @Override
    public final void clear() {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                ((DequeStorage) target).clear();
                return;
            default:
                ((ArrayStorage) target).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                // An element is present exactly when indexOf finds it at a non-negative position.
                if (((DequeStorage) target).indexOf(element) < 0) {
                    return false;
                }
                return true;
            default:
                return ((ArrayStorage) target).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Object target = this.source;
        // result is never set to false, so an empty collection returns true; the first element
        // that is not found returns false at once without checking the rest.
        boolean result = true;
        switch (this.kind) {
            case 0:
                collection.getClass();
                DequeStorage dequeStorage = (DequeStorage) target;
                Iterator it = collection.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (dequeStorage.indexOf(it.next()) < 0) {
                            return false;
                        }
                    } else {
                        return result;
                    }
                }
            default:
                ArrayStorage arrayStorage = (ArrayStorage) target;
                Iterator it2 = collection.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (!arrayStorage.contains(it2.next())) {
                            return false;
                        }
                    } else {
                        return result;
                    }
                }
        }
    }

    @Override
    public final Object get(int index) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                // The index is checked against this view before the read; the other branch reads
                // the content array directly after the same check.
                MutableVectorKt.checkIndex(this, index);
                return ((DequeStorage) target).get(index);
            default:
                MutableVectorKt.checkIndex(this, index);
                return ((ArrayStorage) target).content[index];
        }
    }

    @Override
    public final int indexOf(Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                return ((DequeStorage) target).indexOf(element);
            default:
                return ((ArrayStorage) target).indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                if (((DequeStorage) target).isEmpty()) {
                    return true;
                }
                return false;
            default:
                if (((ArrayStorage) target).size != 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The iterator starts at position 0 and gets flag 0 for DequeStorage, matching the
                // 1 used for every other kind.
                return new ListIteratorImpl(this, 0, 0);
            default:
                return new ListIteratorImpl(this, 0, 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                DequeStorage dequeStorage = (DequeStorage) target;
                Object[] elements = dequeStorage.elements;
                int position = dequeStorage.size;
                // Null and non-null targets are searched separately so equals is never called on
                // null; a null target matches only null slots.
                if (element != null) {
                    position--;
                    while (true) {
                        // The search walks down from size - 1; with elements [a,b,a] and target a
                        // it returns 2, and a missing target runs position to -1 and returns -1.
                        if (-1 >= position) {
                            return -1;
                        }
                        if (element.equals(elements[position])) {
                            return position;
                        }
                        position--;
                    }
                } else {
                    position--;
                    while (true) {
                        if (-1 >= position) {
                            return -1;
                        }
                        if (elements[position] != null) {
                            position--;
                        } else {
                            return position;
                        }
                    }
                }
            default:
                ArrayStorage arrayStorage = (ArrayStorage) target;
                int count = arrayStorage.size;
                Object[] content = arrayStorage.content;
                for (int i = count - 1; i >= 0; i--) {
                    // Intrinsics.areEqual handles null on either side, so one backward loop serves
                    // null and non-null targets alike.
                    if (Intrinsics.areEqual(element, content[i])) {
                        return i;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListIteratorImpl(this, 0, 0);
            default:
                return new ListIteratorImpl(this, 0, 1);
        }
    }

    @Override
    public final Object remove(int index) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                // After the index check, removeAt supplies the removed element as the result.
                MutableVectorKt.checkIndex(this, index);
                return ((DequeStorage) target).removeAt(index);
            default:
                MutableVectorKt.checkIndex(this, index);
                return ((ArrayStorage) target).removeAt(index);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Object target = this.source;
        boolean changed = false;
        switch (this.kind) {
            case 0:
                // Each element of the collection is removed as often as it occurs. The result reports
                // only whether the size changed.
                collection.getClass();
                DequeStorage dequeStorage = (DequeStorage) target;
                int sizeBefore = dequeStorage.size;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    // remove is repeated until it reports false; for [a,b,a] and the collection
                    // {a}, two calls succeed and the third ends the loop, leaving [b].
                    while (dequeStorage.remove(element)) {
                    }
                }
                if (sizeBefore != dequeStorage.size) {
                    changed = true;
                }
                return changed;
            default:
                ArrayStorage arrayStorage = (ArrayStorage) target;
                // An empty collection returns false straight away without reading the size.
                if (collection.isEmpty()) {
                    return false;
                }
                // As in the DequeStorage branch, the result compares the size before and after, so
                // removing nothing returns false.
                int countBefore = arrayStorage.size;
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    Object element = it2.next();
                    while (arrayStorage.remove(element)) {
                    }
                }
                if (countBefore != arrayStorage.size) {
                    changed = true;
                }
                return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Object target = this.source;
        boolean changed = false;
        switch (this.kind) {
            case 0:
                collection.getClass();
                DequeStorage dequeStorage = (DequeStorage) target;
                int sizeBefore = dequeStorage.size;
                Object[] elements = dequeStorage.elements;
                // Entries are visited from the end so that removeAt at i only shifts entries
                // already checked; with [a,b,c] retaining {a,c}, i=2 is kept, i=1 removed, giving
                // [a,c], then i=0 kept.
                for (int i = sizeBefore - 1; -1 < i; i--) {
                    // collection.contains runs once per stored entry, so the total cost follows
                    // the lookup cost of the collection passed in.
                    if (!collection.contains(elements[i])) {
                        dequeStorage.removeAt(i);
                    }
                }
                if (sizeBefore != dequeStorage.size) {
                    changed = true;
                }
                return changed;
            default:
                ArrayStorage arrayStorage = (ArrayStorage) target;
                int countBefore = arrayStorage.size;
                int j = countBefore - 1;
                while (true) {
                    if (-1 >= j) {
                        break;
                    }
                    // The ArrayStorage branch also walks backwards, for the same reason: removals
                    // never move entries that are still to be checked.
                    if (!collection.contains(arrayStorage.content[j])) {
                        arrayStorage.removeAt(j);
                    }
                    j--;
                }
                if (countBefore != arrayStorage.size) {
                    changed = true;
                }
                return changed;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                // Unlike insertion, set accepts only 0..size-1, because it replaces an existing
                // entry and never adds one.
                MutableVectorKt.checkIndex(this, index);
                DequeStorage dequeStorage = (DequeStorage) target;
                if (index < 0 || index >= dequeStorage.size) {
                    dequeStorage.failElementIndex(index);
                    throw null;
                }
                Object[] elements = dequeStorage.elements;
                // The replaced value is returned, as List.set requires.
                Object previous = elements[index];
                elements[index] = element;
                return previous;
            default:
                MutableVectorKt.checkIndex(this, index);
                Object[] content = ((ArrayStorage) target).content;
                Object old = content[index];
                content[index] = element;
                return old;
        }
    }

    @Override
    public final int size() {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                return ((DequeStorage) target).size;
            default:
                return ((ArrayStorage) target).size;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                MutableVectorKt.checkSubIndex(this, fromIndex, toIndex);
                // The sublist receives this view itself, together with the bounds and the kind
                // flag, rather than a copy of the range.
                return new SubListView(this, fromIndex, toIndex, 0);
            default:
                MutableVectorKt.checkSubIndex(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                // getClass makes a null array throw NullPointerException in the DequeStorage
                // branch before the copy.
                array.getClass();
                return CollectionToArray.toArray(this, array);
            default:
                return CollectionToArray.toArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                // The start index is not checked here; it is passed unchanged to the iterator
                // along with the kind flag.
                return new ListIteratorImpl(this, index, 0);
            default:
                return new ListIteratorImpl(this, index, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                return ((DequeStorage) target).remove(element);
            default:
                return ((ArrayStorage) target).remove(element);
        }
    }

    @Override
    public final boolean add(Object element) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                ((DequeStorage) target).add(element);
                // Appending always returns true, as List.add requires when the element is
                // accepted.
                return true;
            default:
                ((ArrayStorage) target).add(element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        Object target = this.source;
        switch (this.kind) {
            case 0:
                collection.getClass();
                DequeStorage dequeStorage = (DequeStorage) target;
                // Elements are appended one at a time, and the result is true only if the size
                // changed, so an empty collection returns false.
                int sizeBefore = dequeStorage.size;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    dequeStorage.add(it.next());
                }
                return sizeBefore != dequeStorage.size;
            default:
                ArrayStorage arrayStorage = (ArrayStorage) target;
                // Inserting at the current size appends the whole collection at the end.
                return arrayStorage.insertAll(arrayStorage.size, collection);
        }
    }
}
