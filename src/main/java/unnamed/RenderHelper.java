/*
 * Forwards to the velocity tracker's least-squares fit with the degree fixed at 2. It also
 * forwards to SafeParcelWriter's header and field writers with writeNull false, so a null value
 * writes no field at all.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Hands on to Compose's least-squares fit and Play services' SafeParcelWriter. */
public final class RenderHelper {
    private RenderHelper() {
    }

    /** Fits a degree-2 polynomial to the first sampleCount points; coefficients go to result. */
    public static float[] solvePolynomial(float[] x, float[] y, int sampleCount, float[] result) {
        // Coefficients come lowest power first. For example, samples of y = x² give values near 0,
        // 0 and 1.
        return VelocityTrackerKt.polyFitLeastSquares(x, y, sampleCount, 2, result);
    }

    public static int beginObjectHeader(Parcel parcel, int header) {
        // The header argument is not passed on. SafeParcelWriter writes its own object header and
        // returns the start position that finishObjectHeader later needs.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        // Must be called after every field has been written, with the start from
        // beginObjectHeader, so the object's total length can be filled in.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
