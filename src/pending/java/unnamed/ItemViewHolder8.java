/*
 * RecyclerView view holder carrying an assignable item model and a view type constant of 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder8
        extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public ItemModel item;

    static {
        VIEW_TYPE = 0;
    }

    public ItemViewHolder8(View view) {
        super(view);
    }
}
