/*
 * Carries a request code, an Intent, a label, an enabled flag and an int of flags through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order: int, parcelable,
 * string, one-element boolean array, int. CREATOR rebuilds instances through that constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentPayload implements Parcelable {
  public static final Creator<IntentPayload> CREATOR = new Creator<IntentPayload>() {
    @Override
    public final IntentPayload createFromParcel(Parcel parcel) {
      return new IntentPayload(parcel);
    }

    @Override
    public final IntentPayload[] newArray(int size) {
      return new IntentPayload[size];
    }
  };
  public final int requestCode;
  public final Intent intent;
  public final String label;
  public final boolean enabled;
  public final int flags;

  public IntentPayload(int requestCode, Intent intent, String label, boolean enabled, int flags) {
    this.requestCode = requestCode;
    this.intent = intent;
    this.label = label;
    this.enabled = enabled;
    this.flags = flags;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(requestCode);
    parcel.writeParcelable(intent, flags);
    parcel.writeString(label);
    // The boolean travels as a one-element array, so the reader allocates an array of length 1 to
    // read it back.
    parcel.writeBooleanArray(new boolean[]{enabled});
    // this.flags is the stored field; the flags parameter holds the parcelable write flags that
    // were passed on to the Intent.
    parcel.writeInt(this.flags);
  }

  public IntentPayload(Parcel parcel) {
    requestCode = parcel.readInt();
    intent = (Intent) parcel.readParcelable(IntentPayload.class.getClassLoader());
    label = parcel.readString();
    boolean[] flags = new boolean[1];
    parcel.readBooleanArray(flags);
    enabled = flags[0];
    this.flags = parcel.readInt();
  }
}
