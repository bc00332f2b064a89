/*
 * Holds a View, and each perform call asks that view for haptic feedback with a fixed feedback
 * constant.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackPerformer implements HapticFeedbackAction {
    public final View view;

    public HapticFeedbackPerformer(View view) {
        Intrinsics.f(view, "view");
        this.view = view;
    }

    @Override
    public final void perform() {
        this.view.performHapticFeedback(9);
    }
}
