/*
 * A data-binding class for the tax form screen that holds its toolbar, its title, the earnings
 * texts, the requirement image and the two action buttons, all set once by the constructor. It
 * accepts no layout variables and offers no static bind or inflate. Being abstract, it is only
 * ever built as a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/activity_tax_form; TaxFormFragmentBinding builds it.
 */
public abstract class BaseTaxFormBinding extends ViewDataBinding {
    public final VryActionButton buttonMoreInfo;
    public final VryActionButton buttonRequestTaxForm;
    public final AppCompatImageView imageViewEarningsRequirementFulfilled;
    public final TextView textViewCriteriaNotMetLabel;
    public final TextView textViewLastYearEarnings;
    public final TextView textViewLastYearEarningsLabel;
    public final TextView textViewRequiredEarningsLabel;
    public final TextView textViewTaxFormTitle;
    public final MaterialToolbar toolbar;

    protected BaseTaxFormBinding(Object bindingComponent, View root, VryActionButton buttonMoreInfo, VryActionButton buttonRequestTaxForm, AppCompatImageView imageViewEarningsRequirementFulfilled, TextView textViewCriteriaNotMetLabel, TextView textViewLastYearEarnings, TextView textViewLastYearEarningsLabel, TextView textViewRequiredEarningsLabel, TextView textViewTaxFormTitle, MaterialToolbar toolbar) {
        // Zero local fields, so the binding tracks no observable objects.
        super(bindingComponent, root, 0);
        this.buttonMoreInfo = buttonMoreInfo;
        this.buttonRequestTaxForm = buttonRequestTaxForm;
        this.imageViewEarningsRequirementFulfilled = imageViewEarningsRequirementFulfilled;
        this.textViewCriteriaNotMetLabel = textViewCriteriaNotMetLabel;
        this.textViewLastYearEarnings = textViewLastYearEarnings;
        this.textViewLastYearEarningsLabel = textViewLastYearEarningsLabel;
        this.textViewRequiredEarningsLabel = textViewRequiredEarningsLabel;
        this.textViewTaxFormTitle = textViewTaxFormTitle;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting a variable through the generic binding API does
        // nothing here and reports the id as unknown.
        return false;
    }
}
