/*
 * Fetches the magnifier spring once, at class load; snapSpringSpec returns this SPEC, so Java and
 * Kotlin callers share one instance.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

/** foundation's MagnifierSpringSpec, the spring the selection magnifier moves on. */
public final class SnapSpring {
    public static final SpringSpec<Offset> SPEC = SelectionMagnifierKt.getMagnifierSpringSpec();

    private SnapSpring() {
    }
}
