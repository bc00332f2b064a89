/*
 * Pairs a drawable with a boolean and gives the pair value equality over both fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWithFlag {
    public final Drawable drawable;
    public final boolean stateful;

    public DrawableWithFlag(Drawable drawable, boolean stateful) {
        this.drawable = drawable;
        this.stateful = stateful;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawableWithFlag)) {
            return false;
        } else {
            DrawableWithFlag that = (DrawableWithFlag) other;
            // areEqual accepts a null drawable, but hashCode below calls drawable.hashCode()
            // directly and throws on null.
            if (!Intrinsics.areEqual(this.drawable, that.drawable)) {
                return false;
            } else {
                return this.stateful == that.stateful;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.drawable.hashCode();
        // The hash is 31 * drawable hash + Boolean.hashCode, which is 1231 for true and 1237 for
        // false.
        int result = hash * 31;
        hash = Boolean.hashCode(this.stateful);
        return result + hash;
    }
}
