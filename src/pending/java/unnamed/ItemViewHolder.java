/*
 * RecyclerView holder for item type 0; its row binding is assigned after construction through the
 * mutable itemBinding field.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.e0 {
    public static final int ITEM_TYPE = 0;
    public RowBinding itemBinding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
