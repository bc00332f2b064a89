/*
 * Extends the platform popup window without changing behaviour: each override here passes its
 * arguments straight to the superclass, and the constructor forwards all four styling arguments.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class DropDownPopupWindow extends PopupWindow {
    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public final void update(View anchor, int x, int y, int width, int height) {
        super.update(anchor, x, y, width, height);
    }

    /**
     * Context, attribute set, default style attribute and default style resource go unchanged to
     * the platform constructor.
     */
    public DropDownPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
