/*
 * Abstract base for the fragment_google_button binding. It holds the single MaterialButton and the
 * ThirdPartyLoginViewModel variable, whose setter a subclass supplies. The bind and inflate
 * methods go through the default component and the layout id and return the binding typed as this
 * base, so callers reach the button and the view model without knowing the concrete type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;

/**
 * Views of layout/fragment_google_button (fragment google button); FragmentGoogleButtonBinding binds them.
 */
public abstract class GoogleButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    /**
     * Nothing in this class assigns the field, so getViewModel returns null until a setViewModel
     * implementation stores a view model.
     */
    protected ThirdPartyLoginViewModel mViewModel;

    protected GoogleButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public ThirdPartyLoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ThirdPartyLoginViewModel viewModel);

    public static GoogleButtonBinding bind(View view) {
        return (GoogleButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_google_button);
    }

    public static GoogleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (GoogleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_google_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static GoogleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
