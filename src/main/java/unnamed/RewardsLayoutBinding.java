/*
 * Declares the rewards list screen's binding type, with the shimmer, the list and the empty-data
 * view as final fields set once by the constructor a concrete binding calls. The static bind and
 * inflate methods go through DataBindingUtil's default component and cast what comes back to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views of layout/fragment_rewards_list (fragment rewards list); FragmentRewardsListBinding binds them.
 */
public abstract class RewardsLayoutBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;
    public final ShimmerRecyclerView rewardsRecyclerView;
    public final VryEmptyDataView noRewardsView;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the three views are stored as given.
     */
    protected RewardsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmer, ShimmerRecyclerView rewardsRecyclerView, VryEmptyDataView noRewardsView) {
        super(bindingComponent, root, localFieldCount);
        this.shimmer = shimmer;
        this.rewardsRecyclerView = rewardsRecyclerView;
        this.noRewardsView = noRewardsView;
    }

    public static RewardsLayoutBinding bind(View view) {
        return (RewardsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rewards_list);
    }

    public static RewardsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RewardsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RewardsLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }
}
