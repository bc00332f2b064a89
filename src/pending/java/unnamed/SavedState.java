/*
 * Carries a title, a subtitle and an extras bundle through a Parcel. writeToParcel writes the
 * three fields and CREATOR reads them back in the same order: title, subtitle, extras.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    /**
     * Reads must follow the write order. Swapping the two readString calls would still work but
     * would swap title and subtitle without any error.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel parcel) {
            SavedState savedState = new SavedState();
            savedState.title = parcel.readString();
            savedState.subtitle = parcel.readString();
            // A bundle written as null comes back as null, so extras may be missing after a round
            // trip.
            savedState.extras = parcel.readBundle();
            return savedState;
        }

        @Override
        public SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };
    @NullableField
    public String subtitle;
    public Bundle extras;
    public String title;

    @Override
    public final int describeContents() {
        // Returns 0 to report that no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeBundle(this.extras);
    }
}
