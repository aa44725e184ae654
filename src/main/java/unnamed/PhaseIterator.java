package unnamed;

import java.util.Iterator;

/** The iterator of the tabs' EnumEntries. */
public final class PhaseIterator implements Iterator<ConnectionPhase> {
    private final Iterator<ConnectionPhase> iterator;

    public PhaseIterator(PhaseEntries entries) {
        this.iterator = entries.entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public ConnectionPhase next() {
        return iterator.next();
    }
}
