package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Hands on to rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    /** The same, under the name the tariff tab calls. */
    public static RowMeasurePolicy measurePolicy(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicyView(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment, composer.real, changed));
    }
}
