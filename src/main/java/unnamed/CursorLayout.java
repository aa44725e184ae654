/*
 * Wraps a ui-text TextLayout and exposes the line and horizontal-position queries that cursor
 * placement needs, plus a static line lookup on the platform Layout.
 */
package unnamed;

import android.text.Layout;
import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.TextLayout;

/** ui-text's TextLayout under the member names its cursor-offset copy uses. */
public final class CursorLayout {
    public final TextLayout layout;

    public CursorLayout(TextLayout layout) {
        this.layout = layout;
    }

    public Layout getTextLayout() {
        return layout.getLayout();
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /**
     * At an offset shared by two lines, upstream true measures it as the end of the earlier line
     * and false as the start of the later one.
     */
    public float primaryHorizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset, upstream);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset, upstream);
    }

    /** ui-text's Layout.getLineForOffset(offset, upstream). */
    public static int lineForOffset(Layout textLayout, int offset, boolean upstream) {
        return LayoutCompat_androidKt.getLineForOffset(textLayout, offset, upstream);
    }
}
