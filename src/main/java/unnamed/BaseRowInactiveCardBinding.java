/*
 * A data-binding class for an inactive card row that keeps its title and status views and accepts
 * no layout variables.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of row_inactive_card.xml.
 */
public abstract class BaseRowInactiveCardBinding extends ViewDataBinding {
    public final TextView inactiveCardTitle;
    public final TextView inactiveCardStatus;

    protected BaseRowInactiveCardBinding(Object bindingComponent, View root, TextView inactiveCardTitle, TextView inactiveCardStatus) {
        super(bindingComponent, root, 0);
        this.inactiveCardTitle = inactiveCardTitle;
        this.inactiveCardStatus = inactiveCardStatus;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the binding runtime that this variable id is not accepted; that
        // holds for every id.
        return false;
    }
}
