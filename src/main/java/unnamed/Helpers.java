package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/** Hands on to Compose's invalidateDraw; the wheel-scroll negligible-delta rule. */
public final class Helpers {
    private Helpers() {
    }

    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    /** A wheel-scroll distance too small to scroll (foundation's isLowScrollingDelta). */
    public static boolean isNegligible(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
