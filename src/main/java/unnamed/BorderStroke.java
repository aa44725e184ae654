/*
 * Holds a stroke width and a Brush as a value. Equality uses FloatUtils.floatEquals for the width
 * and equals for the brush, and the hash combines the width hash times 31 with the brush hash.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final Brush brush;
    public final float width;

    public BorderStroke(float f, Brush brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BorderStroke) && FloatUtils.floatEquals(this.width, ((BorderStroke) obj).width) && this.brush.equals(((BorderStroke) obj).brush);
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.width) * 31;
        return this.brush.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatUtils.floatToString(this.width) + ", brush=" + this.brush + ")";
    }
}
