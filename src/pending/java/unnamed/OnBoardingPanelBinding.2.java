package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Holds the views of the onboarding panel layout: five action buttons, the row that contains them
 * and an image.
 */
public abstract class OnBoardingPanelBinding extends ViewDataBinding {
    public final VryActionButton actionButton1;
    public final VryActionButton actionButton2;
    public final VryActionButton actionButton3;
    public final VryActionButton actionButton4;
    public final VryActionButton actionButton5;
    public final LinearLayout buttonsLayout;
    public final AppCompatImageView imageView;

    public OnBoardingPanelBinding(Object obj, View view, VryActionButton vActionForwardButtonPanel, VryActionButton vActionForwardButtonPanel2, VryActionButton vActionForwardButtonPanel3, VryActionButton vActionForwardButtonPanel4, VryActionButton vActionForwardButtonPanel5, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        // The first argument of zero is passed to the base binding together with the root view and
        // the binding component.
        super(0, view, obj);
        // Constructor parameters are assigned in order, so callers must pass the five buttons in
        // slot order.
        this.actionButton1 = vActionForwardButtonPanel;
        this.actionButton2 = vActionForwardButtonPanel2;
        this.actionButton3 = vActionForwardButtonPanel3;
        this.actionButton4 = vActionForwardButtonPanel4;
        this.actionButton5 = vActionForwardButtonPanel5;
        this.buttonsLayout = linearLayout;
        this.imageView = appCompatImageView;
    }
}
