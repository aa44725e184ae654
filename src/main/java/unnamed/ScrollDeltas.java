/*
 * One test that decides whether a wheel delta is too small to scroll.
 */
package unnamed;

/** The wheel-scroll negligible-delta rule. */
public final class ScrollDeltas {
    private ScrollDeltas() {
    }

    /** A wheel-scroll distance too small to scroll (foundation's isLowScrollingDelta). */
    public static boolean isNegligible(float delta) {
        // NaN also counts as negligible. 0.4 is negligible; -0.6 is not.
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
