/*
 * Adapts an ItemBinding to RecyclerView by passing binding.e to the base ViewHolder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one ItemBinding and hands its root view to RecyclerView, so the binding lives exactly as
 * long as the holder.
 */
public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemBindingViewHolder(final ItemBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    /**
     * Matches the 0 that RecyclerView.Adapter.getItemViewType returns by default.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
}
