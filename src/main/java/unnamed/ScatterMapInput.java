/*
 * Exposes a ScatterMap's own metadata and keys arrays, not copies, so a key scan walks the live
 * map slot by slot. Table holds the reference to the map it reads from.
 */
package unnamed;

import androidx.collection.ScatterMap;

/** The keys view of a ScatterMap: map gives its slot metadata and key array. */
public final class ScatterMapInput {
    public final Table map;

    public ScatterMapInput(ScatterMap<?, ?> map) {
        this.map = new Table(map);
    }

    /** androidx.collection's published metadata and keys arrays of the map. */
    public static final class Table {
        public final ScatterMap<?, ?> source;

        public Table(ScatterMap<?, ?> source) {
            this.source = source;
        }

        public long[] getMetadata() {
            return source.metadata;
        }

        public Object[] getKeys() {
            return source.keys;
        }
    }
}
