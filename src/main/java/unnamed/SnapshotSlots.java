/*
 * Keeps two parallel arrays indexed by slot number; a released slot's id stays in ids until the
 * slot is reused.
 */
package unnamed;

import java.util.Arrays;

/** The ids of the open snapshots, each held in a numbered slot until that slot is released. */
public final class SnapshotSlots {
    private long[] ids = new long[16];
    private boolean[] used = new boolean[16];

    /** Stores id in a free slot and returns the slot's number. */
    public int allocate(long id) {
        for (int slot = 0; slot < used.length; slot++) {
            if (!used[slot]) {
                used[slot] = true;
                ids[slot] = id;
                return slot;
            }
        }
        // When every slot is taken, both arrays double, e.g. from 16 to 32, and the first new
        // slot, 16, is returned.
        int slot = used.length;
        ids = Arrays.copyOf(ids, slot * 2);
        used = Arrays.copyOf(used, slot * 2);
        used[slot] = true;
        ids[slot] = id;
        return slot;
    }

    /**
     * Releasing a slot twice leaves it free; a number outside the arrays throws
     * ArrayIndexOutOfBoundsException.
     */
    public void release(int slot) {
        used[slot] = false;
    }
}
