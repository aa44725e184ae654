package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;

/** Compose's 3x3 colour matrix helpers. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static float[] multiply(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] invert(float[] matrix) {
        return ColorSpaceKt.inverse3x3(matrix);
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] sourceWhitePoint, float[] destinationWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(matrix, sourceWhitePoint, destinationWhitePoint);
    }
}
