/*
 * Stateless singleton that forwards a view and a layout or style resource id to LayoutApplier or
 * StyleApplier, passing the resource id first.
 */
package unnamed;

import android.view.View;

public final class ViewStyler {
    public static final ViewStyler INSTANCE = new ViewStyler();

    public final void applyLayout(View view, int layoutRes) {
        Intrinsics.f(view, "view");
        LayoutApplier.apply(layoutRes, view);
    }

    public final void applyStyle(View view, int styleRes) {
        Intrinsics.f(view, "view");
        StyleApplier.apply(styleRes, view);
    }
}
