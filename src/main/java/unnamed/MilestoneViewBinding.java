/*
 * Binding base for the milestone view layout. It holds the bound milestone, and its static bind
 * and inflate helpers create the binding with DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.models.milestone.Milestone;

/**
 * Views of layout/layout_milestone_view (layout milestone view); LayoutMilestoneViewBinding binds them.
 */
public abstract class MilestoneViewBinding extends ViewDataBinding {
    /**
     * Null until a subclass sets it, and getMilestone returns it as it stands.
     */
    protected Milestone mMilestone;

    protected MilestoneViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public Milestone getMilestone() {
        return mMilestone;
    }

    public abstract void setMilestone(Milestone milestone);

    public static MilestoneViewBinding bind(View view) {
        // The view must come from layout_milestone_view; the cast fails for any other binding
        // type.
        return (MilestoneViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_milestone_view);
    }

    public static MilestoneViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MilestoneViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_milestone_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MilestoneViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout params are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }
}
