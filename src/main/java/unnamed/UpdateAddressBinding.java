/*
 * Holds the address form's views that code reads and the PasswordViewModel the layout binds to. A
 * generated subclass fills the fields through the constructor and implements setViewModel. bind
 * and inflate create it for fragment_update_address with the default binding component.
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
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

/**
 * Views of layout/fragment_update_address (the address form), under the names UpdateAddressFragment reads.
 */
public abstract class UpdateAddressBinding extends ViewDataBinding {
    public final VryActionButton actionButton;
    public final TextInputLayout addressLayout;
    public final TextInputLayout zipLayout;
    public final VryDropDown stateDropDown;
    public final TextView errorText;

    protected UpdateAddressBinding(Object bindingComponent, View root, VryActionButton actionButton, TextInputLayout addressLayout, TextInputLayout zipLayout, VryDropDown stateDropDown, TextView errorText) {
        // four LiveData fields (address 1, zip, address 2, city) are observed by the form
        super(bindingComponent, root, 4);
        this.actionButton = actionButton;
        this.addressLayout = addressLayout;
        this.zipLayout = zipLayout;
        this.stateDropDown = stateDropDown;
        this.errorText = errorText;
    }

    /**
     * Set through setViewModel, which the generated subclass implements.
     */
    public PasswordViewModel viewModel;

    public abstract void setViewModel(PasswordViewModel viewModel);

    public static UpdateAddressBinding bind(View view) {
        // The view must be the root of fragment_update_address; the result is cast to this type.
        return (UpdateAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_address);
    }

    public static UpdateAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters to the inflated root.
        return (UpdateAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_address, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
