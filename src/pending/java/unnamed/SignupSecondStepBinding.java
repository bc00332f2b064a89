package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;

/**
 * Views of layout/fragment_signup_second_step (the second sign-up step).
 */
public abstract class SignupSecondStepBinding extends ViewDataBinding {
    public final VryActionButton view20;
    public final VryActionButton view19;
    public final TextInputLayout view15;
    public final VryDropDown view16;
    public final TextInputLayout view14;
    public final TextInputLayout view17;
    public final VryActionButton view22;
    public final LinearLayout view8;
    public final TextView view9;
    public final TextView view11;
    public final TextView view12;
    public final TextView view13;
    public final TextView view10;
    public final CheckBox view5;
    public final TextView view4;
    public final VryActionButton view18;

    protected SignupSecondStepBinding(Object bindingComponent, View root, VryActionButton view20, VryActionButton view19, TextInputLayout view15, VryDropDown view16, TextInputLayout view14, TextInputLayout view17, VryActionButton view22, LinearLayout view8, TextView view9, TextView view11, TextView view12, TextView view13, TextView view10, CheckBox view5, TextView view4, VryActionButton view18) {
        super(bindingComponent, root, 0);
        this.view20 = view20;
        this.view19 = view19;
        this.view15 = view15;
        this.view16 = view16;
        this.view14 = view14;
        this.view17 = view17;
        this.view22 = view22;
        this.view8 = view8;
        this.view9 = view9;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view10 = view10;
        this.view5 = view5;
        this.view4 = view4;
        this.view18 = view18;
    }

    public SignupViewModel viewModel;

    public abstract void setViewModel(SignupViewModel viewModel);

    public static SignupSecondStepBinding bind(View view) {
        return (SignupSecondStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_signup_second_step);
    }

    public static SignupSecondStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SignupSecondStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_second_step, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
