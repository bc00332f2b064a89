/*
 * Holds one RecyclerView item view; binding starts null and must be assigned after construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.e0 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public ActionButtonsBinding binding;

    public ItemViewHolder4(View view) {
        super(view);
    }
}
