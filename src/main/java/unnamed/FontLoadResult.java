package unnamed;

import android.graphics.Typeface;

public final class FontLoadResult {
    /**
     * Null when the result only carries a code.
     */
    public final Typeface typeface; // null when the result only carries a code
    public final int resultCode;

    public FontLoadResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    /**
     * A loaded typeface always has result code 0.
     */
    public FontLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
