/*
 * Base binding that keeps the drug screen's email button and toolbar and holds a handler object.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views and variables of layout/activity_drug_screen; ActivityDrugScreenBinding builds it.
 */
public abstract class DrugScreenBindingBase extends ViewDataBinding {
    public final VryActionButton emailButton;
    public final MaterialToolbar toolbar;
    protected Object mHandler;

    protected DrugScreenBindingBase(Object bindingComponent, View root, VryActionButton emailButton, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.emailButton = emailButton;
        this.toolbar = toolbar;
    }

    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        // Only stores the value: no dirty flag is set and no rebind is requested, and setVariable
        // does not route here, so callers must call this directly.
        this.mHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
