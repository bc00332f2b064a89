/*
 * Data binding for an onboarding quiz screen with no variables; the root CoordinatorLayout is slot
 * 0 and four view ids fill slots 1 to 4. The private constructor hands the error view, the
 * progress bar, the question pager and the toolbar to ActivityOnBoardingQuizBinding, tags the root
 * and marks the binding dirty. A dirty flag guarded by the object's lock is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it for zero.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public final class QuizQuestionBinding extends ActivityOnBoardingQuizBinding {
    /**
     * Slot numbers must agree with the casts in the private constructor, or construction fails
     * with a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.quiz_question_view_pager, 2);
        sparseIntArray.put(R.id.layout_error_view, 3);
        sparseIntArray.put(R.id.progress_bar_quiz, 4);
    }

    public QuizQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private QuizQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order, as 3, 4, 2, 1, to match the base constructor's
        // parameters.
        super(bindingComponent, root, (VryEmptyDataView) bindings[3], (ProgressBar) bindings[4], (ViewPager2) bindings[2], (MaterialToolbar) bindings[1]);
        // Starts fully dirty, so hasPendingBindings is true until the first executeBindings.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
