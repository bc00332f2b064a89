/*
 * Binds the state dropdown layout, a TextInputLayout root wrapping an AutoCompleteTextView. The
 * one id is given slot 1, and mapBindings fills a two-slot array with the root at slot 0. The
 * private constructor casts both into fields, tags the root and invalidates. There are no
 * variables, so each pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;

/**
 * Binding for layout_state_dropdown.xml.
 */
public class LayoutStateDropdownBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the inner text view needs an id entry; the root is found by its layout tag at slot
        // 0.
        viewsWithIds.put(R.id.filled_exposed_dropdown, 1);
    }

    public final TextInputLayout dropDownLayout;
    public final AutoCompleteTextView filledExposedDropdown;
    public long dirtyFlags = -1L;

    public LayoutStateDropdownBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LayoutStateDropdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is exposed as dropDownLayout and must be a TextInputLayout, or the cast
        // throws.
        this.dropDownLayout = (TextInputLayout) bindings[0];
        // The AutoCompleteTextView is the field whose dropdown lists the choices.
        this.filledExposedDropdown = (AutoCompleteTextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Dirty with a rebind scheduled; hasPendingBindings is true until the pass clears the
        // flags.
        invalidateAll();
    }

    public static LayoutStateDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil chooses this class by the layout id and returns it as the inferred type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_state_dropdown, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
