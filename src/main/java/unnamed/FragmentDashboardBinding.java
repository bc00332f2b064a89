/*
 * Declares the views of the layout_content_viewpager layout as final fields and leaves the
 * fragment setter to a subclass. A subclass constructor passes every view to the protected
 * constructor, including bindings of included layouts for the app bar and three bottom sheets. The
 * static bind and inflate methods ask the library for the binding registered under that layout id
 * and cast it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.quavora.veryable.R;

/**
 * Views of layout/layout_content_viewpager (layout content viewpager); LayoutContentViewpagerBinding binds them.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    /**
     * This field and the three bottom-sheet fields hold bindings of included layouts, not plain
     * views, so their inner views are reached through them.
     */
    public final LayoutResuableViewpagerTemplateBinding appBarLayout;
    public final ViewPager2 vpDashboard;
    public final View dimmerView;
    public final LayoutBottomSheetPreReqsBinding reqsBottomSheet;
    public final LayoutBottomSheetProfileCompletionBinding profileBottomSheet;
    public final LayoutBottomSheetAscenStatusBinding ascenBottomSheet;
    public final FrameLayout DashboardMiddle;
    public final FrameLayout DashboardBottom;
    /**
     * getFragment returns whatever a subclass last stored here, or null if nothing has been
     * stored.
     */
    protected ProfileDashboardFragment mFragment;

    /**
     * localFieldCount goes to the library as the number of observable fields the subclass watches.
     * The view arguments are kept unchanged.
     */
    protected FragmentDashboardBinding(Object bindingComponent, View root, int localFieldCount, LayoutResuableViewpagerTemplateBinding appBarLayout, ViewPager2 vpDashboard, View dimmerView, LayoutBottomSheetPreReqsBinding reqsBottomSheet, LayoutBottomSheetProfileCompletionBinding profileBottomSheet, LayoutBottomSheetAscenStatusBinding ascenBottomSheet, FrameLayout DashboardMiddle, FrameLayout DashboardBottom) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.vpDashboard = vpDashboard;
        this.dimmerView = dimmerView;
        this.reqsBottomSheet = reqsBottomSheet;
        this.profileBottomSheet = profileBottomSheet;
        this.ascenBottomSheet = ascenBottomSheet;
        this.DashboardMiddle = DashboardMiddle;
        this.DashboardBottom = DashboardBottom;
    }

    public ProfileDashboardFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(ProfileDashboardFragment fragment);

    public static FragmentDashboardBinding bind(View view) {
        // The cast throws ClassCastException if the binding built for this layout id is not a
        // FragmentDashboardBinding.
        return (FragmentDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_content_viewpager);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding. When attachToParent is
        // false, parent only supplies layout parameters for the root.
        return (FragmentDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_viewpager, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached, so the caller must add it to
        // a hierarchy.
        return inflate(inflater, null, false);
    }
}
