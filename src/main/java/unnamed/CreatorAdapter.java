/*
 * Rebuilds a ResultBundle from a parcel written in the safe-parcelable layout: an object header
 * that gives the end position, then tagged fields read until that end. Each field's header carries
 * its id and size, so fields may come in any order and unknown ones are skipped. Fields that never
 * appear stay null in the result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The Parcelable.Creator of the safe-parcelable copies; kind 9 reads a ResultBundle. */
@SuppressWarnings("rawtypes")
public final class CreatorAdapter implements Parcelable.Creator {
    public final int kind;

    public CreatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String requestId = null;
        Bundle requestData = null;
        Bundle requestOptions = null;
        String origin = null;
        String packageName = null;
        ResultReceiver resultReceiver = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 6 map to the six constructor arguments in order; an id seen twice
            // overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    requestData = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    requestOptions = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // The receiver is rebuilt with ResultReceiver's own creator.
                    resultReceiver = SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end, so a field that ran past the object is
        // rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultBundle(requestId, requestData, requestOptions, origin, packageName, resultReceiver);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultBundle[size];
    }
}
