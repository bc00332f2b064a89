/*
 * Linear layout manager for a ShimmerRecyclerView whose canScrollVertically answer comes from a
 * boolean field of that view, read on every call.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ScrollControlLayoutManager extends LinearLayoutManager {

    public final ShimmerRecyclerView shimmerView;

    public ScrollControlLayoutManager(ShimmerRecyclerView shimmerRecyclerView) {
        // Takes its context from the recycler view it is attached to.
        super(shimmerRecyclerView.getContext());
        this.shimmerView = shimmerRecyclerView;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.shimmerView.f;
    }
}
