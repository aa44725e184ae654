/*
 * A Parcelable creator that reads one int from a parcel and wraps it in a new ParcelableIntState.
 * It also allocates typed ParcelableIntState arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of the state copies; kind 28 reads a ParcelableIntState from its int. */
@SuppressWarnings("rawtypes")
public final class IntStateCreator implements Parcelable.Creator {
    public final int kind;

    public IntStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads exactly one int, so the write side must put exactly that int.
        return new ParcelableIntState(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableIntState[size];
    }
}
