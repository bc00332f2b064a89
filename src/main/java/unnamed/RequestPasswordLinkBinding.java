/*
 * Binding for the password-link request layout. It maps three views by id and keeps the dirty-flag
 * protocol, although a rebind has nothing to apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/activity_request_password_link; no binding expressions, so a rebind only clears the dirty flags.
 */
public class RequestPasswordLinkBinding extends ViewDataBinding {
    /**
     * Maps each id to its slot in the views array; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final TextInputLayout emailInputLayout;
    public final VryActionButton resetButtonLayout;
    public final TextView messageText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_input_layout, 1);
        sViewsWithIds.put(R.id.reset_button_layout, 2);
        sViewsWithIds.put(R.id.message_text, 3);
    }

    public RequestPasswordLinkBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RequestPasswordLinkBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.emailInputLayout = (TextInputLayout) views[1];
        this.resetButtonLayout = (VryActionButton) views[2];
        this.messageText = (TextView) views[3];
        ((ScrollView) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, which only clears the flag.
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
        // The layout declares no variables, so every id is rejected.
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
