/*
 * Keeps the shimmer disclosure's view as a plain View for subclasses. It declares no observable
 * fields and refuses every variable set by id.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of row_shimmer_disclosure.xml.
 */
public abstract class RowShimmerDisclosureBindingBase extends ViewDataBinding {
    public final View disclosureText;

    protected RowShimmerDisclosureBindingBase(Object bindingComponent, View root, View disclosureText) {
        super(bindingComponent, root, 0);
        this.disclosureText = disclosureText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
