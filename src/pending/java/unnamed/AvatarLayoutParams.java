/*
 * Holds three layout settings and applies them to a row view and two optional child views.
 * Equality and hashing look only at the first two values.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.AvatarView;

public final class AvatarLayoutParams {
    public final int startVisibility;
    public final int bottomMargin;
    public final int topVisibility;

    public AvatarLayoutParams(int i, int i2, int i3) {
        this.startVisibility = i;
        this.bottomMargin = i2;
        this.topVisibility = i3;
    }

    /**
     * Either child view may be null and is then skipped. The row view may not be null, and its
     * layout params must be of the cast type.
     */
    public final void applyLayout(View view, View view2, AvatarView avatarView) {
        if (view2 != null) {
            view2.setVisibility(this.startVisibility);
        }
        if (avatarView != null) {
            avatarView.setVisibility(this.topVisibility);
        }
        ((RecyclerView.p) view.getLayoutParams()).bottomMargin = this.bottomMargin;
        // The new bottom margin only takes effect after a layout pass, which this request
        // schedules.
        view.requestLayout();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AvatarLayoutParams avatarLayoutParams = (AvatarLayoutParams) obj;
        if (this.startVisibility == avatarLayoutParams.startVisibility && this.bottomMargin == avatarLayoutParams.bottomMargin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a start visibility of 8 and a bottom margin of 4 give 8 * 31 + 4 = 252.
        return (this.startVisibility * 31) + this.bottomMargin;
    }
}
