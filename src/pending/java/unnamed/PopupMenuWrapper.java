/*
 * Builds a popup menu anchored to a view: a MenuBuilder holds the items, and both its callback and
 * the popup helper's dismiss hook lead back to this wrapper through PopupMenuCallback and
 * PopupDismissListener. menuItemClickListener stays null until a caller assigns it.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.onesignal.R;

public final class PopupMenuWrapper {
    public interface MenuItemClickListener {
        boolean onMenuItemClick(MenuItem menuItem);
    }

    public MenuItemClickListener menuItemClickListener;
    public final MenuBuilder menuBuilder;
    public final androidx.appcompat.view.menu.i menuPopupHelper;

    public PopupMenuWrapper(Context context, View view) {
        this.menuBuilder = new MenuBuilder(context);
        this.menuBuilder.setCallback(new PopupMenuCallback(this));
        androidx.appcompat.view.menu.i popupHelper = new androidx.appcompat.view.menu.i(R.attr.popupMenuStyle, 0, context, view, this.menuBuilder, false);
        this.menuPopupHelper = popupHelper;
        popupHelper.g = 0;
        popupHelper.k = new PopupDismissListener(this);
    }
}
