/*
 * Single-argument lambda that takes a Context and refreshes one menu item of an operations list
 * from the fragment's state. It sets a tinted icon chosen by the current view mode and disables
 * the item in view mode 3. The item is visible only once the prerequisites report completed
 * requirements. When the fragment is showing coming-soon, the whole menu is cleared afterwards, so
 * that state overrides the item settings.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import com.quavora.veryable.models.onboarding.Prereqs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemUpdater extends LambdaBase implements Function1 {
    public final OpsListFragment fragment;
    public final MenuItem menuItem;

    public MenuItemUpdater(OpsListFragment fragment, MenuItem menuItem) {
        super(1);
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Context it = (Context) obj;
        Intrinsics.f(it, "it");
        Drawable drawable = null;
        // Icon and tint both come from the fragment's current viewMode, so a mode change needs
        // this lambda to run again.
        Drawable icon = ContextDrawables.getDrawable(it, ViewModeResources.iconRes(this.fragment.viewMode));
        if (icon != null) {
            // Mutating first means the tint does not change other users of the same drawable
            // resource.
            icon.mutate();
            TypedArray obtainStyledAttributes = it.obtainStyledAttributes(new int[]{ViewModeResources.tintAttr(this.fragment.viewMode)});
            Intrinsics.e(obtainStyledAttributes, "context.obtainStyledAttributes(intArrayOf(attrId))");
            // If the tint attribute does not resolve, a fixed fallback colour is used; the typed
            // array is recycled right after reading.
            int color = obtainStyledAttributes.getColor(0, -65281);
            obtainStyledAttributes.recycle();
            icon.setTint(color);
            drawable = icon;
        }
        // A null drawable, when the icon resource did not load, clears the item's icon.
        this.menuItem.setIcon(drawable);
        this.menuItem.setEnabled(this.fragment.viewMode != 3);
        MenuItem menuItem = this.menuItem;
        Prereqs prereqs = this.fragment.getViewModel().prereqs.getValue();
        // Prerequisites that are missing or not yet loaded hide the item.
        menuItem.setVisible(prereqs != null && prereqs.getHasCompletedReqs());
        // Clearing the menu comes last, so in coming-soon mode no item setting above stays
        // visible.
        if (this.fragment.showComingSoon) {
            Menu menu = this.fragment.menu;
            if (menu != null) {
                menu.clear();
            } else {
                Intrinsics.n("mMenu");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
