package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to columnMeasurePolicy (see {@link ColumnKt}). */
public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(alignment, composer, changed);
    }
}
