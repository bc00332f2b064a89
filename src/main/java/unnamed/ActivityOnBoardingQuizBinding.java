/*
 * Declares the quiz screen's error view, loading indicator, pager and toolbar as final fields set
 * once from a subclass constructor. It registers no observed fields and accepts no variables, so
 * any dirty tracking and rebinding belongs to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views and variables of layout/activity_on_boarding_quiz; QuizQuestionBinding builds it.
 */
public abstract class ActivityOnBoardingQuizBinding extends ViewDataBinding {
    public final VryEmptyDataView layoutErrorView;
    public final ProgressBar loadingView;
    public final ViewPager2 pager;
    public final MaterialToolbar toolbar;

    protected ActivityOnBoardingQuizBinding(Object bindingComponent, View root, VryEmptyDataView layoutErrorView, ProgressBar loadingView, ViewPager2 pager, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.layoutErrorView = layoutErrorView;
        this.loadingView = loadingView;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id reports each variable as unhandled.
        return false;
    }
}
