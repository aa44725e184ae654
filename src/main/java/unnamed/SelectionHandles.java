/*
 * Provides a semantics key named "SelectionHandleInfo" and a helper for two floats packed into one
 * long.
 */
package unnamed;

public abstract class SelectionHandles {
    public static final SemanticsKey handleInfo = new SemanticsKey("SelectionHandleInfo");

    public static final long decrementSecondFloat(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        // Keeps the float in the high 32 bits, subtracts 1.0 from the low float, and repacks the
        // pair. For example, floats (3, 5) become (3, 4).
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
    }
}
