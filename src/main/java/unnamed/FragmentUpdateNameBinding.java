/*
 * Gives typed access to the update name form: a content layout, separate first and last name input
 * layouts, an error text and the action button. The public constructor maps six slots by id. The
 * private constructor clears the root's tag, casts slots 1 to 5 into fields, then registers on the
 * root and schedules a rebind. With no variables or bound expressions, each rebind only resets
 * dirtyFlags. The shape matches the update email binding, with one extra input layout and every
 * later slot shifted up by one.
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
 * Binding of layout/fragment_update_name (fragment update name): the update form's views, looked up by id; it has no bound expressions.
 */
public class FragmentUpdateNameBinding extends ViewDataBinding {
    /**
     * Id-to-slot table; because both names have their own slot, error_text and loading_button land
     * on 4 and 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Assigned from slot 1 and distinct from the root.
     */
    public final LinearLayout content;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextView errorText;
    public final VryActionButton loadingButton;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // The numbers must match the casts below exactly; inserting an id means renumbering every
        // later entry, changing the casts and raising the array size.
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.first_name_layout, 2);
        viewsWithIds.put(R.id.last_name_layout, 3);
        viewsWithIds.put(R.id.error_text, 4);
        viewsWithIds.put(R.id.loading_button, 5);
    }

    public FragmentUpdateNameBinding(DataBindingComponent component, View root) {
        // A size of 6 is the root plus five views with ids.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentUpdateNameBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ((LinearLayout) views[0]).setTag(null);
        this.content = (LinearLayout) views[1];
        this.firstNameLayout = (TextInputLayout) views[2];
        this.lastNameLayout = (TextInputLayout) views[3];
        this.errorText = (TextView) views[4];
        this.loadingButton = (VryActionButton) views[5];
        // Tags the root once all fields are assigned, so a reused binding is always complete.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after the latest invalidation.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    public static FragmentUpdateNameBinding bind(View view) {
        // The cast holds only for views from fragment_update_name.
        return (FragmentUpdateNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_name);
    }

    public static FragmentUpdateNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentUpdateNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_name, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdateNameBinding inflate(LayoutInflater inflater) {
        // Detached result; the caller attaches it.
        return inflate(inflater, null, false);
    }
}
