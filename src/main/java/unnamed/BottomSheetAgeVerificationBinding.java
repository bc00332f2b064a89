/*
 * Holds the age verification sheet's nine views as public fields, so screen code can switch
 * between its content, loading and success layouts and read the date that was entered. A subclass
 * finds the views and passes them to the protected constructor, which only stores them. bind(View)
 * returns the binding for a view already inflated from bottom_sheet_age_verification.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/bottom_sheet_age_verification; DateOfBirthBinding builds it.
 */
public abstract class BottomSheetAgeVerificationBinding extends ViewDataBinding {
    public final VryBannerView warningBanner;
    public final TextView descriptionText;
    public final TextInputEditText ageEditText;
    public final VryActionButton verifyDobButton;
    public final VryActionButton cancelButton;
    public final LinearLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout successLayout;
    public final TextView buttonErrorTextView;

    protected BottomSheetAgeVerificationBinding(Object bindingComponent, View root, VryBannerView warningBanner, TextView descriptionText, TextInputEditText ageEditText, VryActionButton verifyDobButton, VryActionButton cancelButton, LinearLayout contentLayout, LinearLayout loadingLayout, LinearLayout successLayout, TextView buttonErrorTextView) {
        // The 0 tells the base class that this layout observes no fields, so no field listeners
        // are created.
        super(bindingComponent, root, 0);
        this.warningBanner = warningBanner;
        this.descriptionText = descriptionText;
        this.ageEditText = ageEditText;
        this.verifyDobButton = verifyDobButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.successLayout = successLayout;
        this.buttonErrorTextView = buttonErrorTextView;
    }

    public static BottomSheetAgeVerificationBinding bind(View view) {
        return (BottomSheetAgeVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_age_verification);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
