/*
 * Holds the views of the filter bottom sheet as final fields for concrete bindings to fill, and
 * adds no binding logic of its own. A subclass constructor passes in the views it has already
 * mapped. The static bind and inflate factories go through the data binding library with the
 * default component, which looks up the concrete binding for layout_filter_bottom_sheet and
 * returns it cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/layout_filter_bottom_sheet (the ops filter sheet: skills, distance, date range, clear and filter buttons).
 */
public abstract class LayoutFilterBottomSheetBindingBase extends ViewDataBinding {
    public final VryActionButton clearFilter;
    public final TextInputEditText fromDateEditText;
    public final TextInputEditText toDateEditText;
    public final Slider distanceSlider;
    public final TextView distanceText;
    public final VryActionButton filterButton;
    public final ChipGroup skillGroup;
    public final LinearLayout rootLayout;

    protected LayoutFilterBottomSheetBindingBase(Object bindingComponent, View root, VryActionButton clearFilter, TextInputEditText fromDateEditText, TextInputEditText toDateEditText, Slider distanceSlider, TextView distanceText, VryActionButton filterButton, ChipGroup skillGroup, LinearLayout rootLayout) {
        // Zero is the count of observed local fields, so no model change can reach onFieldChange
        // for this sheet.
        super(bindingComponent, root, 0);
        this.clearFilter = clearFilter;
        this.fromDateEditText = fromDateEditText;
        this.toDateEditText = toDateEditText;
        this.distanceSlider = distanceSlider;
        this.distanceText = distanceText;
        this.filterButton = filterButton;
        this.skillGroup = skillGroup;
        this.rootLayout = rootLayout;
    }

    public static LayoutFilterBottomSheetBindingBase bind(View view) {
        // Binds a view already inflated from layout_filter_bottom_sheet; the layout id tells the
        // library which binding class to build.
        return (LayoutFilterBottomSheetBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filter_bottom_sheet);
    }

    public static LayoutFilterBottomSheetBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the sheet and builds its binding in one step; with attachToParent false, parent
        // only supplies layout parameters and the caller adds the root itself.
        return (LayoutFilterBottomSheetBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_bottom_sheet, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
