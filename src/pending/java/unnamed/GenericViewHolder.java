/*
 * A fallback holder for ItemData that renders nothing: it keeps the requested view type and
 * validates its arguments.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final public class GenericViewHolder
extends BaseViewHolder<ItemData> {
    /**
     * Public so callers can read which view type this holder was created for.
     */
    public final int viewType;

    public GenericViewHolder(ViewGroup parentView, int viewType) {
        // A blank view is created from the parent's context; the view type is only stored.
        super(new View(parentView.getContext()));
        g65.f(parentView, "parentView");
        this.viewType = viewType;
    }

    @Override
    public final void bind(ItemData data, ItemState state) {
        // Binding only checks that data is not null and changes nothing on screen.
        g65.f(data, "data");
    }
}
