/*
 * Abstract binding for a layout that holds a single ShimmerRecyclerView, exposed as badgesList.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final ShimmerRecyclerView badgesList;

    static {
        NO_ID = 0;
    }

    /**
     * Passes 0 where the other bindings here pass 1. badgesList is fixed at construction.
     */
    public ShimmerRecyclerBinding(Object localFieldId, View root, ShimmerRecyclerView shimmerRecyclerView) {
        super(localFieldId, root, 0);
        this.badgesList = shimmerRecyclerView;
    }

    /**
     * Returns false for every id, because the layout declares no variables that can be set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
