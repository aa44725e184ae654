package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to columnMeasurePolicy (see {@link ColumnKt}). */
public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    /** The main screen's name: a column's policy (top arrangement) seen as a {@link MeasuredValue}. */
    public static MeasuredValue rowPolicy(Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasurePolicyView(columnMeasurePolicy(alignment, composer, changed));
    }

    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(alignment, composer, changed);
    }
}
