/*
 * Maps view index i to list position start + i, with size end − start; e.g. start 2 and end 5
 * cover positions 2 to 4. Adds and removes made through the view move end.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVectorKt;
import java.util.AbstractList;
import java.util.List;

/** The sub-list fromIndex..toIndex of a list view, reading and writing through to it. */
public final class SubListView extends AbstractList<Object> {
    public final List<Object> list;
    public final int start;
    public int end;
    public final int kind;

    public SubListView(List<Object> list, int start, int end, int kind) {
        this.list = list;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        // Checked against this view rather than list, before start is added.
        MutableVectorKt.checkIndex(this, index);
        return list.get(start + index);
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public Object set(int index, Object element) {
        MutableVectorKt.checkIndex(this, index);
        return list.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(start + index, element);
        // Changes made straight to list do not move end, so after them the view can cover
        // different elements.
        end++;
    }

    @Override
    public Object remove(int index) {
        MutableVectorKt.checkIndex(this, index);
        end--;
        return list.remove(start + index);
    }
}
