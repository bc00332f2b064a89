/*
 * Binds layout/fragment_vault_support. Unlike the bindings that delegate to a typed base class,
 * this one keeps its four action buttons as its own final fields. The public constructor has
 * mapBindings collect the root and the buttons in one walk. The private constructor copies slots 1
 * to 4 into the fields, then clears the root tag and schedules a first pass. Nothing here sets
 * labels or listeners on the buttons, and a binding pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_vault_support (fragment vault support): looks its views up by id; it has no bound expressions.
 */
public class FragmentVaultSupportBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * This field is filled from slot 1 of the views array; the other three buttons take slots 2 to
     * 4 in the order of the id table.
     */
    public final VryActionButton buttonFaq;
    public final VryActionButton buttonTicket;
    public final VryActionButton buttonEmail;
    public final VryActionButton buttonNumber;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.button_faq, 1);
        viewsWithIds.put(R.id.button_ticket, 2);
        viewsWithIds.put(R.id.button_email, 3);
        viewsWithIds.put(R.id.button_number, 4);
    }

    public FragmentVaultSupportBinding(DataBindingComponent component, View root) {
        // There are five slots: the root plus four buttons. If a button id is absent from the
        // inflated tree, its slot stays null, and so does its field.
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private FragmentVaultSupportBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.buttonFaq = (VryActionButton) views[1];
        this.buttonTicket = (VryActionButton) views[2];
        this.buttonEmail = (VryActionButton) views[3];
        this.buttonNumber = (VryActionButton) views[4];
        ((LinearLayout) views[0]).setTag(null);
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
            return dirtyFlags != 0L;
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

    public static FragmentVaultSupportBinding bind(View view) {
        return (FragmentVaultSupportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_support);
    }

    public static FragmentVaultSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentVaultSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_support, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
