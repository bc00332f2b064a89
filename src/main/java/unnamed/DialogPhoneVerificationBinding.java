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
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/dialog_phone_verification; no binding expressions, so a rebind only clears the dirty flags.
 */
public class DialogPhoneVerificationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView fullNameText;
    public final TextView phoneNumberText;
    public final VryActionButton sendCodeButton;
    public final VryActionButton newPhoneButton;
    public final VryActionButton logoutButton;
    public final VryActionButton supportButton;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_name_text, 1);
        sViewsWithIds.put(R.id.phone_number_text, 2);
        sViewsWithIds.put(R.id.send_code_button, 3);
        sViewsWithIds.put(R.id.new_phone_button, 4);
        sViewsWithIds.put(R.id.logout_button, 5);
        sViewsWithIds.put(R.id.support_button, 6);
    }

    public DialogPhoneVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogPhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.fullNameText = (TextView) views[1];
        this.phoneNumberText = (TextView) views[2];
        this.sendCodeButton = (VryActionButton) views[3];
        this.newPhoneButton = (VryActionButton) views[4];
        this.logoutButton = (VryActionButton) views[5];
        this.supportButton = (VryActionButton) views[6];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
            this.mDirtyFlags = 0L;
        }
    }

    public static DialogPhoneVerificationBinding bind(View view) {
        return (DialogPhoneVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_phone_verification);
    }
}
