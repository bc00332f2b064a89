/*
 * Holds the binding for one active-card row in a RecyclerView, hands its root view to the base
 * holder, and exposes three mutable boolean flags to callers.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ActiveCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final RowActiveCardBinding binding;
    public boolean isVisible;
    public boolean isPinned;
    public boolean needsUpdate;

    public ActiveCardViewHolder(final RowActiveCardBinding rowActiveCardBinding) {
        super(rowActiveCardBinding.getRoot());
        this.binding = rowActiveCardBinding;
    }
}
