/*
 * Binds the filter bottom sheet's views, which the constructor hands to the base class, without
 * any bindable variables: setVariable accepts no id and executeBindings has nothing to push. The
 * only state is dirtyFlags, which invalidateAll sets and executeBindings clears under the same
 * lock. The static table maps nine layout view ids to small indices.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class LayoutFilterBottomSheetBinding extends LayoutFilterBottomSheetBindingBase {
    /**
     * Filled once in the static block, with values 1 to 9 and no repeats.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * In this class executeBindings writes 0 and invalidateAll writes 1, and both, like
     * hasPendingBindings, do so while holding the instance lock.
     */
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // After this call, hasPendingBindings reports false until invalidateAll marks the
            // binding dirty again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // The flag is set before requestRebind so any rebind it triggers finds pending work.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    public LayoutFilterBottomSheetBinding(Object dataBindingComponent, View root,
                                          VryActionButton clearFilter, TextInputEditText fromDateEditText, TextInputEditText toDateEditText,
                                          Slider distanceSlider, TextView distanceText, VryActionButton filterButton,
                                          ChipGroup skillGroup, LinearLayout rootLayout) {
        super(dataBindingComponent, root, clearFilter, fromDateEditText, toDateEditText, distanceSlider, distanceText, filterButton, skillGroup, rootLayout);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller the variable was not applied.
        return false;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.skill_group, 1);
        ids.put(R.id.distance_value, 2);
        ids.put(R.id.distance_slider, 3);
        ids.put(R.id.edittext_from, 4);
        ids.put(R.id.date_from_input, 5);
        ids.put(R.id.edittext_to, 6);
        ids.put(R.id.date_to_input, 7);
        ids.put(R.id.clear_filter, 8);
        ids.put(R.id.filter_button, 9);
        viewsWithIds = ids;
    }
}
