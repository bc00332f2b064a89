/*
 * Binds the phone verification dialog. Its root LinearLayout and six tagged views, two texts and
 * four action buttons, are mapped by id into a seven-slot array. They are passed in that order to
 * PhoneVerificationBinding's constructor. The constructor then clears the root's tag, attaches the
 * binding to the root and marks it dirty. With no variables or expressions, a rebind only resets
 * mDirtyFlags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/dialog_phone_verification (views declared in PhoneVerificationBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DialogPhoneVerificationBinding extends PhoneVerificationBinding {
    /**
     * Values are slots in the array that mapBindings fills and must match the casts in the private
     * constructor; for example, send_code_button in slot 3 becomes a VryActionButton.
     */
    public static final SparseIntArray sViewsWithIds;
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
        // The parent constructor takes the views by position, so this order must follow the
        // parent's parameter list.
        super(bindingComponent, root, (TextView) views[1], (TextView) views[2], (VryActionButton) views[3], (VryActionButton) views[4], (VryActionButton) views[5], (VryActionButton) views[6]);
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
        // Returns false for every id, so setting a variable by id on this binding has no effect.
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
}
