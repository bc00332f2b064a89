/*
 * View saved state that carries a selected position, a scroll offset and four boolean flags
 * alongside the superclass state. writeToParcel writes the superclass state and then six ints in a
 * fixed order, and CREATOR reads them back in the same order, so changing the order in one place
 * without the other corrupts a restore.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState2 extends View.BaseSavedState {
    /**
     * Rebuilds the state from a parcel; the superclass part is read by the Parcel constructor
     * first, then the six ints are read by the code below.
     */
    public static final Parcelable.Creator<SavedState2> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            SavedState2 savedState2 = new SavedState2(source);
            savedState2.isChecked = true;
            savedState2.isFocused = true;
            // Reads must follow the order in writeToParcel: position, checked, enabled, visible,
            // focused, offset.
            savedState2.selectedPosition = source.readInt();
            boolean isChecked = true;
            // Only exactly 1 counts as true; 0 and any other value give false.
            if (source.readInt() != 1) {
                isChecked = false;
            }
            savedState2.isChecked = isChecked;
            savedState2.isEnabled = source.readInt() == 1;
            savedState2.isVisible = source.readInt() == 1;
            savedState2.isFocused = source.readInt() == 1;
            savedState2.scrollOffset = source.readInt();
            return savedState2;
        }

        @Override
        public final Object[] newArray(int i) {
            return new SavedState2[i];
        }
    };
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isFocused;
    public boolean isVisible;
    public int scrollOffset;
    public int selectedPosition;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        out.writeInt(this.selectedPosition);
        // Booleans go out as 1 or 0, matching the == 1 test on read.
        out.writeInt(this.isChecked ? 1 : 0);
        out.writeInt(this.isEnabled ? 1 : 0);
        out.writeInt(this.isVisible ? 1 : 0);
        out.writeInt(this.isFocused ? 1 : 0);
        out.writeInt(this.scrollOffset);
    }

    public SavedState2(Parcel parcel) {
        super(parcel);
    }

    /**
     * Wraps the given superclass state; all six fields keep Java defaults (false, 0) until they
     * are set.
     */
    public SavedState2(Parcelable parcelable) {
        super(parcelable);
    }
}
