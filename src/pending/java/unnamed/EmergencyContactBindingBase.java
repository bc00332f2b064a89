/*
 * Holds the views of the fragment_emergency_contact layout and the view model for a concrete
 * binding subclass. That subclass supplies the views through the protected constructor and
 * implements setViewModel. The static bind and inflate methods create the binding from an existing
 * view or by inflating the layout, and return it as this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

/**
 * Views of layout/fragment_emergency_contact (the emergency contact form).
 */
public abstract class EmergencyContactBindingBase extends ViewDataBinding {
    public final LinearLayout actionButtonsLayout;
    public final VryActionButton deleteButton;
    public final TextInputLayout edittextEmail;
    public final TextInputLayout edittextFirstname;
    public final TextInputLayout edittextLastname;
    public final TextInputLayout edittextPhone;
    public final TextView errorText;
    public final Chip primaryChip;
    public final VryDropDown relationshipDropDown;
    public final VryActionButton resetButton;
    public final VryActionButton saveButton;
    /**
     * Filled by the subclass from slot 5 of its view array.
     */
    public final CheckBox view5;

    protected EmergencyContactBindingBase(Object bindingComponent, View root, LinearLayout actionButtonsLayout, VryActionButton deleteButton, TextInputLayout edittextEmail, TextInputLayout edittextFirstname, TextInputLayout edittextLastname, TextInputLayout edittextPhone, TextView errorText, Chip primaryChip, VryDropDown relationshipDropDown, VryActionButton resetButton, VryActionButton saveButton, CheckBox view5) {
        super(bindingComponent, root, 0);
        this.actionButtonsLayout = actionButtonsLayout;
        this.deleteButton = deleteButton;
        this.edittextEmail = edittextEmail;
        this.edittextFirstname = edittextFirstname;
        this.edittextLastname = edittextLastname;
        this.edittextPhone = edittextPhone;
        this.errorText = errorText;
        this.primaryChip = primaryChip;
        this.relationshipDropDown = relationshipDropDown;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.view5 = view5;
    }

    /**
     * Stays null until setViewModel runs. The subclass's write-back listeners read it at call time
     * and do nothing while it is null.
     */
    public EmergencyContactViewModel viewModel;

    public abstract void setViewModel(EmergencyContactViewModel viewModel);

    /**
     * Uses the default binding component, as inflate does, so both creation paths get the same
     * component.
     */
    public static EmergencyContactBindingBase bind(View view) {
        return (EmergencyContactBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_emergency_contact);
    }

    /**
     * attachToParent decides whether the inflated root is added to parent or only measured against
     * it.
     */
    public static EmergencyContactBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EmergencyContactBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emergency_contact, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
