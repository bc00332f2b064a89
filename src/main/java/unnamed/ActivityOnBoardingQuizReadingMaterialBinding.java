/*
 * Binds the quiz reading-material screen and exposes its toolbar, pager and start button as
 * fields, with nothing bound into them. sViewsWithIds assigns the three ids slots 1 to 3,
 * mapBindings fills a four-slot array, and the constructor casts each slot to its field type. The
 * root is only untagged and linked to the binding, after which invalidateAll queues a pass that
 * clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/activity_on_boarding_quiz_reading_material: its toolbar, the pager of the material and the start button;
 * no binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityOnBoardingQuizReadingMaterialBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;
    public final VryActionButton startQuizButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pager, 2);
        // The index is also the slot the constructor reads as the VryActionButton, so both must
        // change together.
        sViewsWithIds.put(R.id.start_quiz_button, 3);
    }

    public ActivityOnBoardingQuizReadingMaterialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityOnBoardingQuizReadingMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) views[1];
        this.pager = (ViewPager2) views[2];
        this.startQuizButton = (VryActionButton) views[3];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the pass exists only so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }
}
