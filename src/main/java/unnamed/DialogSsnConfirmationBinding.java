/*
 * Data binding for the SSN confirmation dialog layout, built on ActionBarBinding. It maps seven
 * view slots once and hands the cancel button, SSN input layout and submit button to the parent
 * constructor. Its dirty flag only records a pending rebind, which executeBindings clears without
 * setting any view values.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class DialogSsnConfirmationBinding extends ActionBarBinding {

    /**
     * Maps view ids to slots in the mapped array; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public DialogSsnConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private DialogSsnConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // Slots 5, 3 and 6 are cancel_action_button, edittext_ssn and submit_action_button in
        // viewIds, passed in the order the parent constructor expects.
        super(bindingComponent, root, (VryActionButton) objects[5], (TextInputLayout) objects[3], (VryActionButton) objects[6]);
        // Starts dirty so that the rebind scheduled below runs a first pass.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    static {
        (viewIds = new SparseIntArray()).put(R.id.action_title, 1);
        DialogSsnConfirmationBinding.viewIds.put(R.id.action_description, 2);
        DialogSsnConfirmationBinding.viewIds.put(R.id.edittext_ssn, 3);
        DialogSsnConfirmationBinding.viewIds.put(R.id.guide_line, 4);
        DialogSsnConfirmationBinding.viewIds.put(R.id.cancel_action_button, 5);
        DialogSsnConfirmationBinding.viewIds.put(R.id.submit_action_button, 6);
    }
}
