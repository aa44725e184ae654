/*
 * Fetches list.groupsOf(group, context) once, when constructed, and forwards hasNext and next to
 * that iterator. It therefore follows the iterable's order and ends exactly where that iterable
 * ends.
 */
package unnamed;

import androidx.compose.runtime.GroupSourceInformation;
import java.util.Iterator;

/** Iterates the child groups of one group of a NodeList. */
public final class NodeIterator implements Iterator<Object> {
    private final Iterator<Object> groups;

    public NodeIterator(NodeList list, int group, GroupSourceInformation information, IterationContext context) {
        this.groups = list.groupsOf(group, context).iterator();
    }

    @Override
    public boolean hasNext() {
        return groups.hasNext();
    }

    @Override
    public Object next() {
        return groups.next();
    }
}
