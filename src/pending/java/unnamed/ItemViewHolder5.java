/*
 * A RecyclerView holder for one item view, with an item field that starts null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public ItemModel item;

    public ItemViewHolder5(View view) {
        super(view);
    }
}
