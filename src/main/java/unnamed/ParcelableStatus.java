/*
 * Carries an integer status code and an optional Bundle across a Parcel, writing and reading both
 * in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus implements Parcelable {
    public int statusCode;
    /**
     * May be null; writeBundle and readBundle carry a null Bundle through as null.
     */
    public Bundle data;

    public static final Creator<ParcelableStatus> CREATOR
            = new Creator() {
        @Override
        public ParcelableStatus createFromParcel(Parcel in) {
            ParcelableStatus r = new ParcelableStatus();
            // Reads in the order writeToParcel writes: the int first, then the Bundle. Changing
            // one side alone would misread the parcel.
            r.statusCode = in.readInt();
            r.data = in.readBundle();
            return r;
        }

        @Override
        public ParcelableStatus[] newArray(int size) {
            return new ParcelableStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Status{" + "mStatus=" + statusCode + ", mData=" + data + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeBundle(data);
    }
}
