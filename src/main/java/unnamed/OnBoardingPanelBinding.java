/*
 * Holds the views of an onboarding panel layout as final fields set once by the constructor: five
 * VryActionButton instances, a LinearLayout for the buttons and an icon image. The class is
 * abstract, so a subclass supplies the binding behaviour.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class OnBoardingPanelBinding extends ViewDataBinding {
    public final VryActionButton backButton;
    public final VryActionButton completeProfileButton;
    public final VryActionButton doneButton;
    public final VryActionButton finishLaterButton;
    public final VryActionButton nextButton;
    public final LinearLayout buttonsLayout;
    public final AppCompatImageView icon;

    public OnBoardingPanelBinding(Object bindingComponent, View view, VryActionButton vActionForwardButtonPanel, VryActionButton vActionForwardButtonPanel2, VryActionButton vActionForwardButtonPanel3, VryActionButton vActionForwardButtonPanel4, VryActionButton vActionForwardButtonPanel5, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        // No observable fields: zero goes to the base binding with the component and root view.
        super(bindingComponent, view, 0);
        // Arguments are stored strictly by position: back, complete profile, done, finish later
        // and next, then the layout and the icon. Callers must pass the views in that order.
        this.backButton = vActionForwardButtonPanel;
        this.completeProfileButton = vActionForwardButtonPanel2;
        this.doneButton = vActionForwardButtonPanel3;
        this.finishLaterButton = vActionForwardButtonPanel4;
        this.nextButton = vActionForwardButtonPanel5;
        this.buttonsLayout = linearLayout;
        this.icon = appCompatImageView;
    }
}
