/*
 * Gives Java callers foundation's row measure policy while they hold this project's Composer
 * wrapper. The call passes composer.real, the runtime composer inside the wrapper, and passes the
 * caller's changed flags through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.RowKt.rowMeasurePolicy on the wrapped composer. */
public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed);
    }
}
