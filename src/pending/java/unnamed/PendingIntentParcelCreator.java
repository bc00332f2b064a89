/*
 * Rebuilds a PendingIntentParcel from a parcel. It reads the PendingIntent first, using
 * PendingIntentParcelable's class loader, and then an int flag for which any nonzero value means
 * true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentParcelable.class.getClassLoader());
        boolean z = false;
        if (parcel.readInt() != 0) {
            z = true;
        }
        return new PendingIntentParcel(pendingIntent, z);
    }

    public final Object[] newArray(int i) {
        return new PendingIntentParcelable[i];
    }
}
