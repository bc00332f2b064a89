/*
 * Base for the loading row's binding: it forwards the component, root and field count to
 * ViewDataBinding in that constructor's order, and it rejects every variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of row_loading.xml's binding; the row binds no variables.
 */
public abstract class RowLoadingBindingBase extends ViewDataBinding {

    protected RowLoadingBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
