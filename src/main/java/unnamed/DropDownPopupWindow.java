package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * These overrides only delegate to PopupWindow and add no behavior.
 */
public final class DropDownPopupWindow extends PopupWindow {
    @Override
    public final void showAsDropDown(View anchor, int i, int i2) {
        super.showAsDropDown(anchor, i, i2);
    }

    @Override
    public final void showAsDropDown(View anchor, int i, int i2, int i3) {
        super.showAsDropDown(anchor, i, i2, i3);
    }

    @Override
    public final void update(View anchor, int x, int y, int width, int height) {
        super.update(anchor, x, y, width, height);
    }

    public DropDownPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
