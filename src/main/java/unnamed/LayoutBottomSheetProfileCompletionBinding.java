/*
 * Binds layout_bottom_sheet_profile_completion, which has no bound expressions: a sheet with a
 * header, a circular progress indicator, a title, a subtitle, four step rows and a button. The
 * full path maps 10 slots, with the root at 0 and nine id-listed views at 1 to 9, into final
 * fields. The other constructor takes all ten views from its caller in a mixed order. Only the
 * full path clears the root tag and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingRowView;

/**
 * Binding of layout/layout_bottom_sheet_profile_completion (layout bottom sheet profile completion): looks its views up by id; it has no bound expressions.
 */
public class LayoutBottomSheetProfileCompletionBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout profileCompletionBottomSheetLayout;
    public final LinearLayout profileCompletionHeader;
    public final CircularProgressIndicator profileCompletionProgress;
    public final TextView profileCompletionTitle;
    public final TextView profileCompletionSubtitle;
    public final VryOnBoardingRowView firstStepRow;
    public final VryOnBoardingRowView secondStepRow;
    public final VryOnBoardingRowView thirdStepRow;
    public final VryOnBoardingRowView fourthStepRow;
    public final VryActionButton profileCompletionButton;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    /** The sheet's root, as the caller that maps the views names it. */
    public final LinearLayout rootLayout;

    static {
        // 9 ids plus the root at slot 0 give the array size of 10; each id's number is the slot
        // its view lands in.
        viewsWithIds.put(R.id.profile_completion_header, 1);
        viewsWithIds.put(R.id.profile_completion_progress, 2);
        viewsWithIds.put(R.id.profile_completion_title, 3);
        viewsWithIds.put(R.id.profile_completion_subtitle, 4);
        viewsWithIds.put(R.id.first_step_row, 5);
        viewsWithIds.put(R.id.second_step_row, 6);
        viewsWithIds.put(R.id.third_step_row, 7);
        viewsWithIds.put(R.id.fourth_step_row, 8);
        viewsWithIds.put(R.id.profile_completion_button, 9);
    }

    public LayoutBottomSheetProfileCompletionBinding(DataBindingComponent component, View root) {
        // mapBindings walks root once and returns the 10-slot array that the private constructor
        // reads.
        this(component, root, mapBindings(component, root, 10, null, viewsWithIds));
    }

    private LayoutBottomSheetProfileCompletionBinding(DataBindingComponent component, View root, Object[] views) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(component, root, 0);
        this.profileCompletionBottomSheetLayout = (LinearLayout) views[0];
        // Copied from the field just set, so the two names never diverge.
        this.rootLayout = this.profileCompletionBottomSheetLayout;
        this.profileCompletionHeader = (LinearLayout) views[1];
        this.profileCompletionProgress = (CircularProgressIndicator) views[2];
        this.profileCompletionTitle = (TextView) views[3];
        this.profileCompletionSubtitle = (TextView) views[4];
        this.firstStepRow = (VryOnBoardingRowView) views[5];
        this.secondStepRow = (VryOnBoardingRowView) views[6];
        this.thirdStepRow = (VryOnBoardingRowView) views[7];
        this.fourthStepRow = (VryOnBoardingRowView) views[8];
        this.profileCompletionButton = (VryActionButton) views[9];
        // Cleared only after the views are mapped; setRootTag then ties this binding to the root
        // view.
        this.profileCompletionBottomSheetLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and asks for the first pass.
        invalidateAll();
    }

    /** Takes the views mapped by the caller, in the order it lists them. */
    public LayoutBottomSheetProfileCompletionBinding(DataBindingComponent component, View root, VryOnBoardingRowView secondStepRow, VryOnBoardingRowView fourthStepRow, LinearLayout profileCompletionHeader, VryOnBoardingRowView thirdStepRow, VryActionButton profileCompletionButton, LinearLayout profileCompletionBottomSheetLayout, TextView profileCompletionTitle, TextView profileCompletionSubtitle, CircularProgressIndicator profileCompletionProgress, VryOnBoardingRowView firstStepRow) {
        // The argument order is neither slot order nor field order (the second row comes first,
        // the first row last), so a caller must match each view to its named parameter. No tag is
        // cleared and invalidateAll isn't called, so dirtyFlags stays -1 and hasPendingBindings
        // reports true until a pass runs.
        super(component, root, 0);
        this.profileCompletionBottomSheetLayout = profileCompletionBottomSheetLayout;
        this.rootLayout = this.profileCompletionBottomSheetLayout;
        this.profileCompletionHeader = profileCompletionHeader;
        this.profileCompletionProgress = profileCompletionProgress;
        this.profileCompletionTitle = profileCompletionTitle;
        this.profileCompletionSubtitle = profileCompletionSubtitle;
        this.firstStepRow = firstStepRow;
        this.secondStepRow = secondStepRow;
        this.thirdStepRow = thirdStepRow;
        this.fourthStepRow = fourthStepRow;
        this.profileCompletionButton = profileCompletionButton;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; requestRebind schedules executeBindings to clear
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    public static LayoutBottomSheetProfileCompletionBinding bind(View view) {
        // The view must be the root of this layout; the data-binding mapper picks the binding
        // class.
        return (LayoutBottomSheetProfileCompletionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottom_sheet_profile_completion);
    }

    public static LayoutBottomSheetProfileCompletionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent.
        return (LayoutBottomSheetProfileCompletionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_profile_completion, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomSheetProfileCompletionBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root comes back unattached and its layout params are not
        // generated from one.
        return inflate(inflater, null, false);
    }
}
