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
 * Views of layout/fragment_update_address (the address form).
 */
public abstract class UpdateAddressBinding extends ViewDataBinding {
    public final VryActionButton view11;
    public final TextInputLayout view5;
    public final TextInputLayout view9;
    public final VryDropDown view8;
    public final TextView view10;

    protected UpdateAddressBinding(Object bindingComponent, View root, VryActionButton view11, TextInputLayout view5, TextInputLayout view9, VryDropDown view8, TextView view10) {
        super(bindingComponent, root, 0);
        this.view11 = view11;
        this.view5 = view5;
        this.view9 = view9;
        this.view8 = view8;
        this.view10 = view10;
    }

    public PasswordViewModel viewModel;

    public abstract void setViewModel(PasswordViewModel viewModel);

    public static UpdateAddressBinding bind(View view) {
        return (UpdateAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_address);
    }

    public static UpdateAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (UpdateAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_address, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
