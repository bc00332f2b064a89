/*
 * Keeps the quiz landing screen's read-material button and toolbar as final fields that a subclass
 * supplies after locating them in the view tree. No variables are accepted and no observed fields
 * are registered.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/activity_on_boarding_quiz_landing; ToolbarActionButtonBinding builds it.
 */
public abstract class ActivityOnBoardingQuizLandingBinding extends ViewDataBinding {
    public final VryActionButton readQuizMaterialButton;
    public final MaterialToolbar toolbar;

    protected ActivityOnBoardingQuizLandingBinding(Object bindingComponent, View root, VryActionButton readQuizMaterialButton, MaterialToolbar toolbar) {
        // Zero observed fields means this binding installs no property listeners.
        super(bindingComponent, root, 0);
        this.readQuizMaterialButton = readQuizMaterialButton;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
