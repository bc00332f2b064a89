/*
 * Holds typed references to an action bar layout's two action buttons and its text input layout,
 * and passes the binding component and root view to ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ActionBarBinding extends ViewDataBinding {
    public static final int LAYOUT_FLAG = 0;
    public final VryActionButton primaryButton;
    public final TextInputLayout inputLayout;
    public final VryActionButton secondaryButton;

    public ActionBarBinding(Object _bindingComponent, View _root, VryActionButton primaryButton, TextInputLayout inputLayout, VryActionButton secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.inputLayout = inputLayout;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding declares no layout variables, so it reports every variable id as not
        // handled.
        return false;
    }
}
