package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/bottom_sheet_operator_onboarding; BottomSheetOperatorOnboardingBinding builds it.
 */
public abstract class OnboardingSheetBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final AppCompatImageView iconImage;
    public final VryActionButton actionButton;
    public final LinearLayoutCompat rootLayout;
    public final TextView titleText;

    protected OnboardingSheetBinding(Object bindingComponent, View root, TextView descriptionText, TextView subtitleText, AppCompatImageView iconImage, VryActionButton actionButton, LinearLayoutCompat rootLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
