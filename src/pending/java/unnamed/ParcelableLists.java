/*
 * Parcelable holder of two lists: a string list, and a typed list read with
 * androidx.fragment.app.b.CREATOR. The parcel constructor and writeToParcel must keep the same
 * order, strings then items, or the read values come out misaligned.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint("BanParcelableUsage")
public final class ParcelableLists implements android.os.Parcelable {
   public static final Parcelable.Creator<ParcelableLists> CREATOR = new Parcelable.Creator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Rebuilds the object through the parcel constructor, which reads the fields in the order
         // they were written.
         return new ParcelableLists(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         return new ParcelableLists[size];
      }
   };
   public final ArrayList strings;
   public final ArrayList items;

   public ParcelableLists(Parcel parcel) {
      // A list written as null comes back as null, so either field can be null after unparceling.
      this.strings = parcel.createStringArrayList();
      this.items = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
   }

   @Override
   public final int describeContents() {
      // 0 declares that the contents hold no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeStringList(this.strings);
      parcel.writeTypedList(this.items);
   }
}
