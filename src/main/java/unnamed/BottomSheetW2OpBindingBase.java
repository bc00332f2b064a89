/*
 * Holds the W2 op sheet's cancel, continue and learn-more buttons as public fields for screen
 * code. A subclass finds the views and passes them to the protected constructor, which only stores
 * them, and setVariable refuses every variable id.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/bottom_sheet_w2_op; BottomSheetW2OpBinding builds it.
 */
public abstract class BottomSheetW2OpBindingBase extends ViewDataBinding {
    public final VryActionButton cancelButton;
    public final VryActionButton continueButton;
    public final VryActionButton learnMoreW2Button;

    protected BottomSheetW2OpBindingBase(Object bindingComponent, View root, VryActionButton cancelButton, VryActionButton continueButton, VryActionButton learnMoreW2Button) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.learnMoreW2Button = learnMoreW2Button;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
