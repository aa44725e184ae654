package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Hands on to sp (a TextUnit in its packed form). */
public final class TextSizes {
    private TextSizes() {
    }

    public static long spInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
