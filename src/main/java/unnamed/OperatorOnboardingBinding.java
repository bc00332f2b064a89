/*
 * Abstract data-binding base for the operator onboarding bottom sheet. Six views come in through
 * the constructor and are exposed as final fields. Only bind is offered, so the layout must be
 * inflated elsewhere and the view bound afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/bottom_sheet_operator_onboarding under the names BottomSheetFragment
 * reads; BottomSheetOperatorOnboardingBinding builds it.
 */
public abstract class OperatorOnboardingBinding extends ViewDataBinding {
    public final TextView captionText;
    public final TextView description;
    public final AppCompatImageView image;
    public final VryActionButton nextButton;
    public final LinearLayoutCompat rootLayout;
    public final TextView title;

    protected OperatorOnboardingBinding(Object bindingComponent, View root, TextView captionText, TextView description, AppCompatImageView image, VryActionButton nextButton, LinearLayoutCompat rootLayout, TextView title) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.captionText = captionText;
        this.description = description;
        this.image = image;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public static OperatorOnboardingBinding bind(View view) {
        // The cast assumes the view was inflated from bottom_sheet_operator_onboarding.
        return (OperatorOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_operator_onboarding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable by id is reported as not taken and
        // changes nothing.
        return false;
    }
}
