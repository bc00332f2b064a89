/*
 * Fills the inherited fields of PasswordBinding with the update password screen's views and wires
 * its three password inputs to a PasswordViewModel. The public constructor maps twelve slots by id
 * and passes slots 1 to 11 to the superclass in order. It then registers on the root and schedules
 * a rebind. setVariable accepts only the passwordVM id, and setPasswordVM only stores the model.
 * On the first pass, and after each invalidateAll, executeBindings installs a text watcher on each
 * input, and every change is copied into the matching field of whichever model is set at that
 * moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_update_password (fragment update password): looks its views up by id; it has no bound expressions.
 */
public final class FragmentUpdatePasswordBinding extends PasswordBinding {
    /**
     * Id-to-slot table; the order 1 to 11 must match the superclass constructor's parameter order.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of passwordVM: its position among the layout's variables. */
    static final int BR_passwordVM = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.card_old_password, 1);
        viewsWithIds.put(R.id.et_password, 2);
        viewsWithIds.put(R.id.etl_confirm_password, 3);
        viewsWithIds.put(R.id.et_password_confirm, 4);
        viewsWithIds.put(R.id.length_rule_text, 5);
        viewsWithIds.put(R.id.uppercase_rule_text, 6);
        viewsWithIds.put(R.id.lowercase_rule_text, 7);
        viewsWithIds.put(R.id.digit_rule_text, 8);
        viewsWithIds.put(R.id.special_char_rule_text, 9);
        viewsWithIds.put(R.id.action_button, 10);
        viewsWithIds.put(R.id.pt_requirements, 11);
    }

    /**
     * A size of 12 is the root plus eleven views with ids.
     */
    public FragmentUpdatePasswordBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, viewsWithIds));
    }

    private FragmentUpdatePasswordBinding(DataBindingComponent component, View root, Object[] views) {
        // Slot 1 is a TextInputLayout, not an edit text, so the old password text is later read
        // through its getEditText().
        super(component, root, 0, (TextInputLayout) views[1], (TextInputEditText) views[2], (TextInputLayout) views[3], (TextInputEditText) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9], (VryActionButton) views[10], (LinearLayout) views[11]);
        ((LinearLayout) views[0]).setTag(null);
        // Registers on the root before the first pass is scheduled.
        setRootTag(root);
        // Bit 1 set here is what makes the next executeBindings install the watchers.
        invalidateAll();
    }

    @Override
    public void setPasswordVM(PasswordViewModel passwordVM) {
        // Only stores the model and requests no rebind. The watchers read the model each time text
        // changes, so a new one takes effect from the next keystroke.
        this.mPasswordVM = passwordVM;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit whose pass reinstalls the watchers.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the -1 start, which has bit 1 set, until a pass runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable. A value of another type fails the cast with a
        // ClassCastException, while null is stored as is.
        if (BR_passwordVM == variableId) {
            setPasswordVM((PasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so none of its changes cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an invalidation made during the pass
            // is kept for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The three password fields write what is typed into the view model's fields.
        if ((flags & 1L) != 0L) {
            // The lambda fills the last slot, the listener that runs on each text change; the
            // three nulls leave the other callbacks unset.
            TextViewBindingAdapter.setTextWatcher(cardOldPassword.getEditText(), null, null, null, () -> {
                // Text typed while no model is set is not stored; a model set later only receives
                // later edits.
                if (mPasswordVM != null) mPasswordVM.getCurrentPasswordData().setValue(TextViewBindingAdapter.getTextString(cardOldPassword.getEditText()));
            });
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, () -> {
                // Each keystroke sends the field's full current text to the new password data.
                if (mPasswordVM != null) mPasswordVM.getNewPasswordData().setValue(TextViewBindingAdapter.getTextString(etPassword));
            });
            TextViewBindingAdapter.setTextWatcher(etPasswordConfirm, null, null, null, () -> {
                // The confirmation is stored separately, and this code never compares it with the
                // new password.
                if (mPasswordVM != null) mPasswordVM.getConfirmPasswordData().setValue(TextViewBindingAdapter.getTextString(etPasswordConfirm));
            });
        }
    }
}
