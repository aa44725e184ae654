/*
 * Adds a Lab-style color space on top of ColorSpace: component 0 is lightness in 0..1, and
 * components 1 and 2 lie in -0.5..0.5. Decoding clamps the three components, maps them through
 * labToLms, cubes each result and applies lmsToXyz, and toXy and toZ each repeat that work for
 * their share of XYZ. Encoding runs the reverse path: xyzToLms, a fast cube root, then lmsToLab,
 * and hands Lab plus alpha to ColorTransform.convert. The four matrices are built once as static
 * fields, and the inverses are derived from the forward ones.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.util.MathHelpersKt;

public final class OklabColorSpace extends ColorSpace {
    /**
     * The matrices are 3x3 in column-major order: output row r takes m[r], m[r+3] and m[r+6], as
     * in x = m[0]*l + m[3]*m + m[6]*s below. This forward matrix is a fixed matrix combined with a
     * Bradford chromatic adaptation between two white points.
     */
    public static final float[] xyzToLms = ColorSpaceKt.mul3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f,
            0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f},
            ColorSpaceKt.chromaticAdaptation(Adaptation.COMPANION.bradford, new float[]{0.964212f, 1.0f, 0.8251883f},
                    new float[]{0.95042855f, 1.0f, 1.0889004f}));
    public static final float[] lmsToLab = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f,
            0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    /**
     * Static fields initialize in textual order, so both forward matrices already exist when these
     * inverses are computed at class load.
     */
    public static final float[] lmsToXyz = ColorSpaceKt.inverse3x3(OklabColorSpace.xyzToLms);
    public static final float[] labToLms = ColorSpaceKt.inverse3x3(OklabColorSpace.lmsToLab);

    public OklabColorSpace(int i, long j, String str) {
        super(i, j, str);
    }

    @Override
    public final float getMaxValue(int component) {
        // Index 0 is bounded by 0..1; any other index, including one out of range, gets the 0.5
        // bound.
        if (component == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    @Override
    public final float getMinValue(int component) {
        if (component == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    @Override
    public final long toXy(float v0, float v1, float v2) {
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        // clampedV2 starts at the upper bound and takes v2 only when v2 is not above 0.5. Because
        // every clamp uses plain comparisons, a NaN component fails all tests and passes through
        // unchanged.
        float clampedV2 = 0.5f;
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (!(v2 > 0.5f)) {
            clampedV2 = v2;
        }
        float[] labToLms = OklabColorSpace.labToLms;
        float l = labToLms[6] * clampedV2 + (labToLms[3] * v1 + labToLms[0] * v0);
        float m = labToLms[7] * clampedV2 + (labToLms[4] * v1 + labToLms[1] * v0);
        float s = labToLms[8] * clampedV2 + (labToLms[5] * v1 + labToLms[2] * v0);
        // Cubing reverses the cube roots taken in xyzaToColor before the linear step back to XYZ.
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        float[] lmsToXyz = OklabColorSpace.lmsToXyz;
        float x = lmsToXyz[6] * sCubed + (lmsToXyz[3] * mCubed + lmsToXyz[0] * lCubed);
        float y = lmsToXyz[7] * sCubed + (lmsToXyz[4] * mCubed + lmsToXyz[1] * lCubed);
        // Packs x into the high 32 bits and y into the low 32 as raw float bits; the mask keeps
        // y's sign bit from spreading into the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        float clampedV2 = 0.5f;
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (!(v2 > 0.5f)) {
            clampedV2 = v2;
        }
        float[] labToLms = OklabColorSpace.labToLms;
        float l = labToLms[6] * clampedV2 + (labToLms[3] * v1 + labToLms[0] * v0);
        float m = labToLms[7] * clampedV2 + (labToLms[4] * v1 + labToLms[1] * v0);
        float s = labToLms[8] * clampedV2 + (labToLms[5] * v1 + labToLms[2] * v0);
        float[] lmsToXyz = OklabColorSpace.lmsToXyz;
        // The decode matches toXy, but only the third matrix row (indices 2, 5 and 8) is needed
        // for Z.
        float partial = lmsToXyz[2] * (l * l * l);
        float partial2 = lmsToXyz[5] * (m * m * m) + partial;
        return lmsToXyz[8] * (s * s * s) + partial2;
    }

    @Override
    public final long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] xyzToLms = OklabColorSpace.xyzToLms;
        float l = xyzToLms[6] * z + (xyzToLms[3] * y + xyzToLms[0] * x);
        float m = xyzToLms[7] * z + (xyzToLms[4] * y + xyzToLms[1] * x);
        float s = xyzToLms[8] * z + (xyzToLms[5] * y + xyzToLms[2] * x);
        // This path does no clamping, so XYZ that falls outside the space yields Lab values beyond
        // the min and max bounds declared above.
        float lRoot = MathHelpersKt.fastCbrt(l);
        float mRoot = MathHelpersKt.fastCbrt(m);
        float sRoot = MathHelpersKt.fastCbrt(s);
        float[] lmsToLab = OklabColorSpace.lmsToLab;
        float lightness = lmsToLab[6] * sRoot + (lmsToLab[3] * mRoot + lmsToLab[0] * lRoot);
        float a = lmsToLab[7] * sRoot + (lmsToLab[4] * mRoot + lmsToLab[1] * lRoot);
        float bPartial = lmsToLab[5] * mRoot + lmsToLab[2] * lRoot;
        // The packed result comes from ColorTransform.convert, given the computed Lab triple,
        // alpha and the target colorSpace.
        return ColorTransform.convert(lightness, a, lmsToLab[8] * sRoot + bPartial, alpha, colorSpace);
    }
}
