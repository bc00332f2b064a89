/*
 * Keeps a view at target top and left positions, measured from its recorded initial position, by
 * applying the difference from where it sits now.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int initialLeft;
    public int initialTop;
    public int targetLeft;
    public int targetTop;
    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.targetTop;
        View view = this.view;
        // Because the offset is taken relative to the current position, repeated calls do not
        // drift. For example, initialTop 10, current top 15 and targetTop 8 shift the view by 3.
        int top = i - (view.getTop() - this.initialTop);
        WeakHashMap<View, ViewAnimatorRef> animators = ViewCompatHolder.viewPropertyAnimators;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(this.targetLeft - (view.getLeft() - this.initialLeft));
    }

    public final boolean setTopIfChanged(int i) {
        boolean z;
        // Returns false without moving the view when vertical offsets are disabled or the top is
        // unchanged.
        if (!this.verticalEnabled || this.targetTop == i) {
            z = false;
        } else {
            this.targetTop = i;
            applyOffsets();
            z = true;
        }
        return z;
    }
}
