/*
 * RecyclerView holder that wraps itemView and carries a mutable BoundItem, which stays null until
 * it is assigned.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for an item.
 */
public final class ItemViewHolder7 extends RecyclerView.ViewHolder {
    public BoundItem item;

    public static final int VIEW_TYPE = 0;

    public ItemViewHolder7(View itemView) {
        super(itemView);
    }
}
