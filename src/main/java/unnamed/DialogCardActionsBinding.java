package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/dialog_card_actions; no binding expressions, so a rebind only clears the dirty flags.
 */
public class DialogCardActionsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView messageText;
    public final TextView costText;
    public final TextView errorText;
    public final VryActionButton cancelActionButton;
    public final VryActionButton submitActionButton;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.cost_text, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.cancel_action_button, 4);
        sViewsWithIds.put(R.id.submit_action_button, 5);
    }

    public DialogCardActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) views[1];
        this.costText = (TextView) views[2];
        this.errorText = (TextView) views[3];
        this.cancelActionButton = (VryActionButton) views[4];
        this.submitActionButton = (VryActionButton) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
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

    public static DialogCardActionsBinding bind(View view) {
        return (DialogCardActionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_card_actions);
    }
}
