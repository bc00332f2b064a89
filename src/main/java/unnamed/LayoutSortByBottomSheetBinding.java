/*
 * Binds the sort-by bottom sheet: a LinearLayout root with a radio group of four sort options
 * (start time, distance, offer low to high, offer high to low) and reset and sort buttons. The
 * static block gives each id a slot from 1 to 7, the public constructor has mapBindings fill an
 * eight-slot array, and the private one casts the slots into final fields, tags the root and
 * invalidates. Nothing is bound by expression, so each pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for layout_sort_by_bottom_sheet.xml.
 */
public class LayoutSortByBottomSheetBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The radio group and its four buttons take slots 1 to 5 and the two action buttons 6 and
        // 7; the constructor reads them at these same numbers.
        viewsWithIds.put(R.id.radio_group, 1);
        viewsWithIds.put(R.id.start_time_radio, 2);
        viewsWithIds.put(R.id.distance_radio, 3);
        viewsWithIds.put(R.id.offer_low_to_high_radio, 4);
        viewsWithIds.put(R.id.offer_high_to_low_radio, 5);
        viewsWithIds.put(R.id.reset_button, 6);
        viewsWithIds.put(R.id.sort_button, 7);
    }

    public final RadioButton distanceRadio;
    public final RadioButton offerHighToLowRadio;
    public final RadioButton offerLowToHighRadio;
    public final RadioGroup radioGroup;
    public final VryActionButton resetButton;
    public final LinearLayout rootLayout;
    public final VryActionButton sortButton;
    public final RadioButton startTimeRadio;
    public long dirtyFlags = -1L;

    public LayoutSortByBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids above; a missing id leaves its slot null
        // and the matching field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private LayoutSortByBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root found by its layout tag, exposed as rootLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.radioGroup = (RadioGroup) bindings[1];
        this.startTimeRadio = (RadioButton) bindings[2];
        this.distanceRadio = (RadioButton) bindings[3];
        this.offerLowToHighRadio = (RadioButton) bindings[4];
        this.offerHighToLowRadio = (RadioButton) bindings[5];
        // Both buttons are cast to VryActionButton, so a plain button under these ids would fail
        // the cast.
        this.resetButton = (VryActionButton) bindings[6];
        this.sortButton = (VryActionButton) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the sheet dirty and schedules its first pass.
        invalidateAll();
    }

    public static LayoutSortByBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates and binds in one step; with attachToParent false the caller adds the root to
        // the parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_sort_by_bottom_sheet, parent, attachToParent);
    }

    public static LayoutSortByBottomSheetBinding bind(View view) {
        // Returns the binding for a view inflated from this layout; if the view already has a
        // binding, that one is returned, and the generic result is inferred as this type.
        return DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
