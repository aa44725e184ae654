/*
 * Sorts AppEntry objects in two tiers: entries whose packageName is in settings.bypassApps come
 * first, and labels compare ignoring case within each tier.
 */
package unnamed;

import java.util.Comparator;

/** The "Мимо VPN" list's order (kind 0): apps already going past the tunnel first, then by label. */
public final class SortComparator implements Comparator<Object> {
    private final VpnSettings settings;

    /** kind selects the merged comparator's body; 0, the app list's order, is the only one. */
    public SortComparator(int kind, Object settings) {
        // Any other settings type throws ClassCastException here, at construction rather than on
        // the first compare.
        this.settings = (VpnSettings) settings;
    }

    @Override
    public int compare(Object first, Object second) {
        AppEntry a = (AppEntry) first;
        AppEntry b = (AppEntry) second;
        boolean aBypassed = settings.bypassApps.contains(a.packageName);
        boolean bBypassed = settings.bypassApps.contains(b.packageName);
        // E.g. a bypassed "Zed" sorts before an unbypassed "alpha", while unbypassed "beta" and
        // "Alpha" give Alpha first.
        if (aBypassed != bBypassed) {
            return aBypassed ? -1 : 1;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(a.label, b.label);
    }
}
