package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Hands on to sp (a TextUnit in its packed form). */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
