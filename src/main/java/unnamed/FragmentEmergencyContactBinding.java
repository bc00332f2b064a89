/*
 * Maps the emergency contact form's view tree into nineteen slots and exposes the thirteen views
 * registered in viewsWithIds as typed public fields: name, phone and email inputs, a relationship
 * dropdown, a primary chip, an error text, three action buttons and their containers. Callers read
 * these fields directly. The binding sets no values itself, so executeBindings only clears the
 * dirty flag that the constructor and invalidateAll raise.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout fragment_emergency_contact: its views with ids; it has no variables (no screen
 * binds them).
 */
public class FragmentEmergencyContactBinding extends ViewDataBinding {
    /**
     * Maps each layout id to a slot index from 6 to 18, and mapBindings places the view with that
     * id in its slot. This class never reads slots 0 to 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public final android.view.View inputFieldsGroup;
    public final com.google.android.material.textfield.TextInputLayout edittextFirstname;
    public final com.google.android.material.textfield.TextInputLayout edittextLastname;
    public final com.quavora.veryable.utilities.reusable.dropdown.VryDropDown relationshipDropDown;
    public final com.google.android.material.textfield.TextInputLayout edittextPhone;
    public final com.google.android.material.textfield.TextInputLayout edittextEmail;
    public final com.google.android.material.chip.Chip primaryChip;
    public final android.widget.TextView errorText;
    public final android.widget.LinearLayout actionButtonsLayout;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton resetButton;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton saveButton;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton deleteButton;
    public final android.view.View emergencyContactBottomPanel;

    static {
        viewsWithIds.put(R.id.input_fields_group, 6);
        viewsWithIds.put(R.id.edittext_firstname, 7);
        viewsWithIds.put(R.id.edittext_lastname, 8);
        viewsWithIds.put(R.id.relationship_drop_down, 9);
        viewsWithIds.put(R.id.edittext_phone, 10);
        viewsWithIds.put(R.id.edittext_email, 11);
        viewsWithIds.put(R.id.primary_chip, 12);
        viewsWithIds.put(R.id.error_text, 13);
        viewsWithIds.put(R.id.action_buttons_layout, 14);
        viewsWithIds.put(R.id.reset_button, 15);
        viewsWithIds.put(R.id.save_button, 16);
        viewsWithIds.put(R.id.delete_button, 17);
        viewsWithIds.put(R.id.emergency_contact_bottom_panel, 18);
    }

    public FragmentEmergencyContactBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 19 slots, one more than the highest index in viewsWithIds, and fills them from
        // the root's view tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    private FragmentEmergencyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields, zero here, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Each cast assumes the view with that id has the declared type; if the layout disagrees,
        // a ClassCastException is thrown here.
        this.inputFieldsGroup = (android.view.View) bindings[6];
        this.edittextFirstname = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.edittextLastname = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.relationshipDropDown = (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[9];
        this.edittextPhone = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.edittextEmail = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.primaryChip = (com.google.android.material.chip.Chip) bindings[12];
        this.errorText = (android.widget.TextView) bindings[13];
        this.actionButtonsLayout = (android.widget.LinearLayout) bindings[14];
        this.resetButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[15];
        this.saveButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[16];
        this.deleteButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[17];
        this.emergencyContactBottomPanel = (android.view.View) bindings[18];
        // Clears the tag that data binding layouts carry on their root, then setRootTag links this
        // binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every set request is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no variables there is nothing to push into the views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
