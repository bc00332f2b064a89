/*
 * Applies window insets for a layout. The view gets the insets first, and if they come back
 * consumed they are returned as they are. Otherwise they go to every child, keeping on each side
 * the smallest inset left by the view or any child. The result carries those minimums as system
 * window insets, so a child that absorbs an edge removes it for the caller. One Rect is reused
 * across calls.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInsetsListener implements WindowInsetsListener {
    public final Rect insets;
    public final InsetsLayout parent;

    public ViewInsetsListener(InsetsLayout parent) {
        this.parent = parent;
        this.insets = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat compat = ViewCompatHelper.dispatchApplyWindowInsets(view, windowInsetsCompat);
        if (compat.insetsState.isConsumed()) {
            return compat;
        }
        Rect rect = this.insets;
        rect.left = compat.getLeft();
        rect.top = compat.getTop();
        rect.right = compat.getRight();
        rect.bottom = compat.getBottom();
        ViewGroup viewGroup = this.parent;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompatHelper.consumeChildInsets(viewGroup.getChildAt(i), compat);
            // If the view leaves top 80 and one child returns top 0, rect.top ends at 0; a side
            // keeps the view's value only if no child returns less.
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return compat.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
