package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for an expanded transaction row.
 */
public final class ItemViewHolder6 extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT;
    public final ExpandedTransactionBinding binding;

    public ItemViewHolder6(ExpandedTransactionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static {
        // Default view type value, 0.
        TYPE_DEFAULT = 0;
    }
}
