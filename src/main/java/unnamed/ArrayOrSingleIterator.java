/*
 * Walks either an array or one repeated value in both directions, with the position kept in the
 * index of IndexedIterator, which also supplies hasNext and hasPrevious. mode picks the source: 0
 * reads array slots, and 1 returns the stored object itself.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayOrSingleIterator extends IndexedIterator {
    public final int mode;
    public final Object items;

    public ArrayOrSingleIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.mode = 0;
        this.items = objArr;
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    // Reads before incrementing, while previous decrements before reading, so next
                    // then previous yields the same element. For example, from index 1 over [x,
                    // y], next gives y and leaves index 2, and previous then gives y again.
                    obj = ((Object[]) this.items)[this.index++];
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
            default:
                if (hasNext()) {
                    // The index still moves so that hasNext and hasPrevious track the single
                    // position.
                    this.index++;
                    obj = this.items;
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
        }
    }

    @Override
    public final Object previous() {
        Object obj = null;
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    obj = ((Object[]) this.items)[--this.index];
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
            default:
                if (hasPrevious()) {
                    this.index--;
                    obj = this.items;
                } else {
                    throw new NoSuchElementException();
                }
                return obj;
        }
    }

    // Iterates over a single element
    public ArrayOrSingleIterator(int i, Object obj) {
        // A size of 1 allows one step forward from the starting index.
        super(i, 1);
        this.mode = 1;
        this.items = obj;
    }
}
