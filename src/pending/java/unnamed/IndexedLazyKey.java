/*
 * Parcelable value that wraps one int index. Equality and hashing use only that index, so equal
 * indexes act as the same key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class IndexedLazyKey implements Parcelable {

    public static final Parcelable.Creator<IndexedLazyKey> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly the one int that writeToParcel writes, so the two must stay matched in
            // order and count.
            return new IndexedLazyKey(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new IndexedLazyKey[i];
        }
    };
    public final int index;

    public IndexedLazyKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel content holds no file descriptors.
        return 0;
    }

    // Checks identity first, then type, then compares the indexes.
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        if (!(obj instanceof IndexedLazyKey)) {
            return false;
        }
        return this.index == ((IndexedLazyKey) obj).index;
    }

    public final int hashCode() {
        // Consistent with equals, since both depend only on the index.
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.index);
    }
}
