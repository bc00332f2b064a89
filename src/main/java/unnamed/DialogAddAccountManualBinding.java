/*
 * Data binding for the manual add-account dialog layout. It maps the inflated view tree once and
 * keeps typed references to the form fields, toolbar, toggle group, error text and add button. The
 * static id table tells mapBindings which view id goes into which slot of the mapped array, and
 * the private constructor reads its fields from those slots. The dirty flags only record that a
 * rebind is pending, and executeBindings clears them without setting any view values.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.textinput.NoCopyTextInputEditText;

public final class DialogAddAccountManualBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root,
     * which has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Nonzero while a rebind is pending; every read and write here happens under the instance
     * lock.
     */
    public long dirtyFlags;

    public final NoCopyTextInputEditText accountText;

    public final MaterialButtonToggleGroup toggleGroup;

    public final VryActionButton addButton;

    public final TextInputLayout confirmLayout;

    public final NoCopyTextInputEditText confirmText;

    public final TextView errorView;

    public final MaterialToolbar toolbar;

    public final TextInputEditText nameText;

    public final TextInputLayout routingLayout;

    public final NoCopyTextInputEditText routingText;

    public static DialogAddAccountManualBinding bind(View view) {
        // Binds an already inflated view using the default binding component; the cast holds only
        // if the view came from dialog_add_account_manual.
        return (DialogAddAccountManualBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_account_manual);
    }

    public DialogAddAccountManualBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 17 slots: the root at 0 plus the ids mapped to 1 through 16 in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private DialogAddAccountManualBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        super(bindingComponent, root, 0);
        // Each index must match the slot given to that view id in the static table, e.g.
        // account_text is put at 11, so changing one side alone casts the wrong view.
        this.accountText = (NoCopyTextInputEditText) objects[11];
        this.toggleGroup = (MaterialButtonToggleGroup) objects[3];
        this.addButton = (VryActionButton) objects[16];
        this.confirmLayout = (TextInputLayout) objects[12];
        this.confirmText = (NoCopyTextInputEditText) objects[13];
        this.errorView = (TextView) objects[15];
        this.toolbar = (MaterialToolbar) objects[1];
        this.nameText = (TextInputEditText) objects[7];
        this.routingLayout = (TextInputLayout) objects[8];
        this.routingText = (NoCopyTextInputEditText) objects[9];
        // Starts dirty so that the first executeBindings pass runs.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set under the lock first, and the rebind is requested after the lock is
        // released.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.manual_toolbar, 1);
        // Slots 2, 4, 5, 6, 10 and 14 are mapped but no field reads them.
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.form_layout, 2);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.account_type_toggle, 3);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.checking_button, 4);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.savings_button, 5);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.name_layout, 6);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.name_text, 7);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.routing_layout, 8);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.routing_text, 9);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.account_layout, 10);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.account_text, 11);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.confirm_layout, 12);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.confirm_text, 13);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.anchored_layout, 14);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.error_view, 15);
        DialogAddAccountManualBinding.VIEWS_WITH_IDS.put(R.id.add_button, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, as this binding takes no variables.
        return false;
    }
}
