/*
 * Connects the four contact buttons of fragment_contact_us to final fields through the library's
 * one-time walk of the view tree, then tracks whether a rebind is pending. The constructor maps
 * the views, tags the root and invalidates, which queues exactly one rebind. That rebind only
 * zeroes the dirty flags, because nothing in the layout is bound to data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_contact_us (the contact options); no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentContactUsBinding extends ViewDataBinding {
    /**
     * Gives each button id its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the highest index here (4) needs an array of at least 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public final MaterialButton buttonChatSupport;
    public final MaterialButton buttonEmailSupport;
    public final MaterialButton buttonVaultEmail;
    public final MaterialButton buttonCallSupport;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_chat_support, 1);
        sViewsWithIds.put(R.id.button_email_support, 2);
        sViewsWithIds.put(R.id.button_vault_email, 3);
        sViewsWithIds.put(R.id.button_call_support, 4);
    }

    public FragmentContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the root plus four buttons. For example, the view with id button_chat_support
        // lands in views[1], which the private constructor casts to MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.buttonChatSupport = (MaterialButton) views[1];
        this.buttonEmailSupport = (MaterialButton) views[2];
        this.buttonVaultEmail = (MaterialButton) views[3];
        this.buttonCallSupport = (MaterialButton) views[4];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Invalidating last means the flags become 1 and a rebind is requested only after every
        // field is assigned.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Writes and reads of the flags share this lock, so a value set by one thread is seen by
        // the thread that clears it in executeBindings.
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
        // The layout declares no variables, so every id is refused and the caller learns nothing
        // was set.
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

    public static FragmentContactUsBinding bind(View view) {
        // The cast throws ClassCastException if the library returns a binding of another class for
        // this layout id.
        return (FragmentContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_us);
    }
}
