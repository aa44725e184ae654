/*
 * Carries a request id, two bundles, an origin, a package name and a result receiver through a
 * Parcel in the safe-parcelable layout. The constructor rejects a null id or null bundle, while
 * the other three values may be null. writeToParcel writes an object header, then each field under
 * its own field number from 1 to 6, and closes the header last.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResultBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultBundle> CREATOR = new CreatorAdapter(9);
    public final String requestId;
    public final Bundle requestData;
    public final Bundle requestOptions;
    public final String origin;
    public final String packageName;
    public final ResultReceiver resultReceiver;

    public ResultBundle(String requestId, Bundle requestData, Bundle requestOptions, String origin, String packageName,
            ResultReceiver resultReceiver) {
        // getClass() on each required argument throws NullPointerException when it is null.
        requestId.getClass();
        requestData.getClass();
        requestOptions.getClass();
        this.requestId = requestId;
        this.requestData = requestData;
        this.requestOptions = requestOptions;
        this.origin = origin;
        this.packageName = packageName;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // beginObjectHeader returns the position that finishObjectHeader needs in order to close
        // the object once every field has been written.
        int header = RenderHelper.beginObjectHeader(parcel, 20293);
        RenderHelper.writeString(parcel, 1, this.requestId);
        RenderHelper.writeBundle(parcel, 2, this.requestData);
        RenderHelper.writeBundle(parcel, 3, this.requestOptions);
        RenderHelper.writeString(parcel, 4, this.origin);
        RenderHelper.writeString(parcel, 5, this.packageName);
        RenderHelper.writeParcelable(parcel, 6, this.resultReceiver, flags);
        RenderHelper.finishObjectHeader(parcel, header);
    }
}
