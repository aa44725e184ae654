/*
 * Answers membership with one bit test for ids less than 128 above lowerBound and a binary search
 * in lowerSet for ids below it; ids further up are never members. add returns a new set and shifts
 * the window up when an id lands past it.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable set of snapshot ids (Compose runtime's SnapshotIdSet): ids in the 128 above
 * lowerBound are bits of lower and upper, lower ids are kept sorted in lowerSet.
 */
public final class SnapshotIdSet {
    /**
     * No bits set, no lowerSet and the window at 0, so get is false for every id.
     */
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(0L, 0L, 0L, null);

    public final long upper;
    public final long lower;
    public final long lowerBound;
    public final long[] lowerSet;

    public SnapshotIdSet(long upper, long lower, long lowerBound, long[] lowerSet) {
        this.upper = upper;
        this.lower = lower;
        this.lowerBound = lowerBound;
        this.lowerSet = lowerSet;
    }

    /**
     * E.g. with lowerBound 64, id 70 tests bit 6 of lower, id 130 tests bit 2 of upper, and id 192
     * or above gives false.
     */
    public boolean get(long id) {
        long offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            return (lower & (1L << offset)) != 0;
        }
        if (offset >= 64 && offset < 128) {
            return (upper & (1L << (offset - 64))) != 0;
        }
        // binarySearch needs lowerSet sorted, which add keeps by sorting after each insertion.
        return offset < 0 && lowerSet != null && Arrays.binarySearch(lowerSet, id) >= 0;
    }

    /** This set with id added; the bit window moves up when id lies above it. */
    public SnapshotIdSet add(long id) {
        if (get(id)) {
            return this;
        }
        long offset = id - lowerBound;
        if (offset < 0) {
            long[] ids = lowerSet == null ? new long[0] : lowerSet;
            long[] added = Arrays.copyOf(ids, ids.length + 1);
            added[ids.length] = id;
            Arrays.sort(added);
            return new SnapshotIdSet(upper, lower, lowerBound, added);
        }
        if (offset < 64) {
            return new SnapshotIdSet(upper, lower | (1L << offset), lowerBound, lowerSet);
        }
        if (offset < 128) {
            return new SnapshotIdSet(upper | (1L << (offset - 64)), lower, lowerBound, lowerSet);
        }
        // Move the window so that id lands in upper; ids that fall below it join lowerSet.
        long newLowerBound = (id / 64) * 64 - 64;
        long[] below = lowerSet == null ? new long[0] : lowerSet;
        long newLower = 0L;
        long newUpper = 0L;
        // Rebuilds from the old window's members: e.g. lowerBound 0 and id 130 give a new bound of
        // 64, so ids 0 to 63 move into lowerSet and 64 to 127 become lower.
        for (int bit = 0; bit < 128; bit++) {
            long member = lowerBound + bit;
            if (!get(member)) {
                continue;
            }
            long memberOffset = member - newLowerBound;
            if (memberOffset < 0) {
                below = Arrays.copyOf(below, below.length + 1);
                below[below.length - 1] = member;
            } else if (memberOffset < 64) {
                newLower |= 1L << memberOffset;
            } else {
                newUpper |= 1L << (memberOffset - 64);
            }
        }
        Arrays.sort(below);
        // For a non-negative id the new bound puts it 64 to 127 above, so this add sets a bit in
        // upper and returns without moving the window again.
        return new SnapshotIdSet(newUpper, newLower, newLowerBound, below.length == 0 ? null : below)
                .add(id);
    }
}
