/*
 * A RecyclerView row holder. Its constructor leaves shimmerLayout null, so whoever creates the
 * holder must assign it before bind starts the animation.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Row of {@link ShimmerListAdapter}: the shimmer wrapper the adapter inflates, kept to start its
 * animation on bind.
 */
public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerLayout shimmerLayout;

    public ShimmerViewHolder(View itemView) {
        super(itemView);
    }
}
