/*
 * Holds the recycler view and the actions variable of fragment_milestone_list for
 * FragmentMilestoneListBinding, which maps the views and builds this base through the protected
 * constructor. The static bind and inflate helpers return the base type, cast from whatever the
 * library builds for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Views of layout/fragment_milestone_list (fragment milestone list); FragmentMilestoneListBinding binds them.
 */
public abstract class FragmentMilestoneListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /** The screen the milestone rows act through (the layout's actions variable). */
    public MilestoneListActions mActions;

    protected FragmentMilestoneListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Stores the actions only; nothing marks the binding dirty or queues a rebind.
     */
    public void setActions(MilestoneListActions actions) {
        this.mActions = actions;
    }

    public static FragmentMilestoneListBinding2 bind(View view) {
        return (FragmentMilestoneListBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_milestone_list);
    }

    public static FragmentMilestoneListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentMilestoneListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_milestone_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, with no parent and no attaching.
     */
    public static FragmentMilestoneListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
