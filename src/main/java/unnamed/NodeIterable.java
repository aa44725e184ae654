package unnamed;

import androidx.compose.runtime.GroupSourceInformation;
import java.util.Iterator;

public final class NodeIterable implements Iterable, IterableMarker {
    public final NodeList source;
    public final int startIndex;
    public final IterationContext context;

    /**
     * sourceInformation is not stored. Each iterator() call starts a fresh NodeIterator at
     * startIndex, so the iterable can be walked repeatedly.
     */
    public NodeIterable(NodeList nodeList, int i, GroupSourceInformation sourceInformation, IterationContext iterationContext) {
        this.source = nodeList;
        this.startIndex = i;
        this.context = iterationContext;
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this.source, this.startIndex, null, this.context);
    }
}
