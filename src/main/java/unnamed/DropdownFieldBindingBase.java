/*
 * Base binding that keeps the one drop-down input of its layout. It watches no observable fields,
 * and setVariable returns false for every id, so no variable can be set through it.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of layout_relationship_dropdown.xml.
 */
public abstract class DropdownFieldBindingBase extends ViewDataBinding {
    public final AutoCompleteTextView filledExposedDropdown;

    protected DropdownFieldBindingBase(View root, AutoCompleteTextView filledExposedDropdown, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.filledExposedDropdown = filledExposedDropdown;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
