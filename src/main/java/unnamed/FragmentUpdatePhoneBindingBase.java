/*
 * Abstract base for bindings of the phone update layout. It holds the action button, the phone
 * input layout, an error text and the verified phone text, supplied by a subclass constructor. A
 * public viewModel field sits next to an abstract setter, and how the setter uses the field is
 * left to the subclass. The static bind and inflate helpers return whichever binding the default
 * component builds for fragment_update_phone, typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/fragment_update_phone (the phone number form).
 */
public abstract class FragmentUpdatePhoneBindingBase extends ViewDataBinding {
    public final VryActionButton actionButton;
    public final TextInputLayout edittextPhone;
    public final TextView textUpdateError;
    public final TextView verifiedPhoneView;

    protected FragmentUpdatePhoneBindingBase(Object bindingComponent, View root, VryActionButton actionButton, TextInputLayout edittextPhone, TextView textUpdateError, TextView verifiedPhoneView) {
        // Passes 1 as the count of local observable fields, so the subclass tracks one observed
        // value.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.edittextPhone = edittextPhone;
        this.textUpdateError = textUpdateError;
        this.verifiedPhoneView = verifiedPhoneView;
    }

    /**
     * Public and not final, so code outside the setter can write it directly.
     */
    public PasswordViewModel viewModel;

    public abstract void setViewModel(PasswordViewModel viewModel);

    public static FragmentUpdatePhoneBindingBase bind(View view) {
        // The cast holds only for a view inflated from fragment_update_phone.
        return (FragmentUpdatePhoneBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_phone);
    }

    public static FragmentUpdatePhoneBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Leaves the attaching to the caller when attachToParent is false.
        return (FragmentUpdatePhoneBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_phone, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
