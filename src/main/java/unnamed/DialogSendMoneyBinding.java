/*
 * Binds the send money dialog and keeps three of its views as fields: the content container, the
 * send button and the title. The public constructor maps the root and the three ids into a
 * four-slot array. The private one casts each slot, clears the root's tag, attaches itself to the
 * root and marks itself dirty. bind goes through the default binding component for
 * layout/dialog_send_money, so the view passed must be that layout's root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;

/**
 * Binding of layout/dialog_send_money; no binding expressions, so a rebind only clears the dirty flags.
 */
public class DialogSendMoneyBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FragmentContainerView sendMoneyContent;
    public final MaterialButton sendButton;
    public final android.widget.TextView title;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to bit 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_money_content, 1);
        sViewsWithIds.put(R.id.send_button, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public DialogSendMoneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSendMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.sendMoneyContent = (FragmentContainerView) views[1];
        this.sendButton = (MaterialButton) views[2];
        this.title = (android.widget.TextView) views[3];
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

    public static DialogSendMoneyBinding bind(View view) {
        // The result is cast to this class, so the binding that data binding registers for this
        // layout must be this one.
        return (DialogSendMoneyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_send_money);
    }
}
