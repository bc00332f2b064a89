/*
 * Declares the summary-of-rights checkbox and bottom panel that a concrete binding passes in, and
 * gives the base class no observable fields to watch.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views and variables of layout/fragment_bg_check_summary_of_rights; FragmentBgCheckSummaryOfRightsBinding builds it.
 */
public abstract class FragmentBgCheckSummaryOfRightsBindingBase extends ViewDataBinding {
    public final CheckBox checkboxSummaryOfRights;
    public final VryOnBoardingBottomPanel onboardingBottomPanel;

    /**
     * bindingComponent is untyped so it matches the base class constructor that takes an Object.
     */
    protected FragmentBgCheckSummaryOfRightsBindingBase(Object bindingComponent, View root, CheckBox checkboxSummaryOfRights, VryOnBoardingBottomPanel onboardingBottomPanel) {
        super(bindingComponent, root, 0);
        this.checkboxSummaryOfRights = checkboxSummaryOfRights;
        this.onboardingBottomPanel = onboardingBottomPanel;
    }

    /**
     * Rejects every variable id, so generic setVariable calls bind nothing on this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
