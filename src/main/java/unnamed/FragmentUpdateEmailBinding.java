/*
 * Gives typed access to the update email form: a content layout, the email input layout, an error
 * text and the action button. The public constructor maps five slots by id. The private
 * constructor clears the root's tag, casts slots 1 to 4 into fields, then registers on the root
 * and schedules a rebind. No variables or bound expressions exist, so rebinds only reset
 * dirtyFlags, and any text or error handling belongs to whoever holds these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_update_email (fragment update email): the update form's views, looked up by id; it has no bound expressions.
 */
public class FragmentUpdateEmailBinding extends ViewDataBinding {
    /**
     * Id-to-slot table; the content view uses slot 1, separate from the root in slot 0, even
     * though both are LinearLayouts.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Assigned once in the private constructor from slot 1.
     */
    public final LinearLayout content;
    public final TextInputLayout emailLayout;
    public final TextView errorText;
    public final VryActionButton loadingButton;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the private constructor, one for one.
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.email_layout, 2);
        viewsWithIds.put(R.id.error_text, 3);
        viewsWithIds.put(R.id.loading_button, 4);
    }

    public FragmentUpdateEmailBinding(DataBindingComponent component, View root) {
        // A size of 5 is the root plus the four views listed in viewsWithIds.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private FragmentUpdateEmailBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ((LinearLayout) views[0]).setTag(null);
        // The root's tag is cleared before these assignments, but the order does not matter
        // because they touch different views.
        this.content = (LinearLayout) views[1];
        this.emailLayout = (TextInputLayout) views[2];
        this.errorText = (TextView) views[3];
        this.loadingButton = (VryActionButton) views[4];
        // Registers this binding on the root, after all fields are set, so bind(view) returns a
        // complete instance.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the -1 start until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    public static FragmentUpdateEmailBinding bind(View view) {
        // The cast holds only for views from fragment_update_email.
        return (FragmentUpdateEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_email);
    }

    public static FragmentUpdateEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentUpdateEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_email, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdateEmailBinding inflate(LayoutInflater inflater) {
        // Returns a detached root for the caller to attach.
        return inflate(inflater, null, false);
    }
}
