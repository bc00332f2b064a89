/*
 * Base binding for the drop-down layout, keeping its input and the text field layout around it.
 * Its constructor takes the root first and the binding component last, and registers no observable
 * fields; setVariable accepts no variable.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields of layout_veryable_drop_down.xml.
 */
public abstract class DropDownBinding extends ViewDataBinding {
    public final AutoCompleteTextView dropDownInput;
    public final TextInputLayout dropDownLayout;

    protected DropDownBinding(View root, AutoCompleteTextView dropDownInput, TextInputLayout dropDownLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.dropDownInput = dropDownInput;
        this.dropDownLayout = dropDownLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
