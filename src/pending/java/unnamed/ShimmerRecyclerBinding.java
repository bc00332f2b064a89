package unnamed;

import android.view.View;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final ShimmerRecyclerView recyclerView;

    static {
        NO_ID = 0;
    }

    /**
     * Passes 0 where the other bindings here pass 1. recyclerView is fixed at construction.
     */
    public ShimmerRecyclerBinding(Object localFieldId, View root, ShimmerRecyclerView shimmerRecyclerView) {
        super(0, root, localFieldId);
        this.recyclerView = shimmerRecyclerView;
    }
}
