/*
 * Wraps an ExpandedTransactionBinding so that the RecyclerView row's item view is the binding's
 * root, and keeps the binding reachable through the holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for an expanded transaction row.
 */
public final class ExpandedTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT;
    public final ExpandedTransactionBinding binding;

    public ExpandedTransactionViewHolder(ExpandedTransactionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static {
        // Default view type value, 0.
        TYPE_DEFAULT = 0;
    }
}
