package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout activity_third_party_signup: its views with ids; it has no variables yet (the screen that binds them
 * is not in the build).
 */
public class ActivityThirdPartySignupBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final android.view.View layoutPanel;
    public final android.view.View imageVeryablelogo;
    public final android.view.View cardBackground;
    public final com.google.android.material.textfield.TextInputLayout edittextFirstname;
    public final com.google.android.material.textfield.TextInputLayout edittextLastname;
    public final com.google.android.material.textfield.TextInputLayout edittextZipcode;
    public final com.quavora.veryable.utilities.reusable.dropdown.VryDropDown edittextHearAboutUs;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton viewTermsButton;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton buttonCreateAccount;
    public final android.widget.TextView textLogin;

    static {
        viewsWithIds.put(R.id.layout_panel, 10);
        viewsWithIds.put(R.id.image_veryablelogo, 11);
        viewsWithIds.put(R.id.card_background, 12);
        viewsWithIds.put(R.id.edittext_firstname, 13);
        viewsWithIds.put(R.id.edittext_lastname, 14);
        viewsWithIds.put(R.id.edittext_zipcode, 15);
        viewsWithIds.put(R.id.edittext_hear_about_us, 16);
        viewsWithIds.put(R.id.view_terms_button, 17);
        viewsWithIds.put(R.id.button_create_account, 18);
        viewsWithIds.put(R.id.text_login, 19);
    }

    public ActivityThirdPartySignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }

    private ActivityThirdPartySignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutPanel = (android.view.View) bindings[10];
        this.imageVeryablelogo = (android.view.View) bindings[11];
        this.cardBackground = (android.view.View) bindings[12];
        this.edittextFirstname = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.edittextLastname = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.edittextZipcode = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.edittextHearAboutUs = (com.quavora.veryable.utilities.reusable.dropdown.VryDropDown) bindings[16];
        this.viewTermsButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[17];
        this.buttonCreateAccount = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[18];
        this.textLogin = (android.widget.TextView) bindings[19];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
