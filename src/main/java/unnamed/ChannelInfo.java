/*
 * Carries a channel identifier and an optional context text between Android components as a
 * Parcelable value. The constructor checks that cid is non-null, while messageContextText may be
 * null. writeToParcel and the nested creator must use the same field order, cid then
 * messageContextText, or the two values come back swapped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo implements Parcelable {

    public final String cid;

    public final String messageContextText;

    /**
     * Android finds the creator through this static field named CREATOR and uses it to rebuild
     * instances from a parcel.
     */
    public static final Creator<ChannelInfo> CREATOR = new ChannelInfoCreator();

    public ChannelInfo(String cid, String messageContextText) {
        super();
        Intrinsics.checkNotNullParameter(cid, "cid");
        this.cid = cid;
        this.messageContextText = messageContextText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo other = (ChannelInfo) o;
        if (!Intrinsics.areEqual(cid, other.cid)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageContextText, other.messageContextText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the cid hash plus the text hash, with 0 used for a null text, so
        // instances that are equal under equals get the same hash.
        int result = cid.hashCode() * 31;
        String messageContextText = this.messageContextText;
        return result + (messageContextText == null ? 0 : messageContextText.hashCode());
    }

    @Override
    public final String toString() {
        return "ChannelInfo(cid=" + cid + ", messageContextText=" + messageContextText + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(cid);
        out.writeString(messageContextText);
    }

    public static final class ChannelInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote. If a null cid is read here, the
            // constructor's check fails.
            return new ChannelInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ChannelInfo[size];
        }
    }
}
