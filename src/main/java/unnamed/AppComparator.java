/*
 * Orders AppEntry items by label, ignoring case, so "apple" sorts before "Banana".
 */
package unnamed;

import java.util.Comparator;

/** The app list's order: kind 8 sorts AppEntry by label, ignoring case. */
public final class AppComparator implements Comparator<Object> {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments are cast to AppEntry, so any other type throws ClassCastException.
        return String.CASE_INSENSITIVE_ORDER.compare(((AppEntry) first).label, ((AppEntry) second).label);
    }
}
