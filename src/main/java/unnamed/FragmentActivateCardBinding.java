/*
 * Binds the activation dialog's toolbar, expiration date field, error text and Activate button.
 * mapBindings collects the LinearLayoutCompat root and the four views with ids into a five-slot
 * array. The private constructor casts them into the fields, tags the root with this binding and
 * calls invalidateAll. The dirty flags are the binding's only state: invalidateAll sets them to 1
 * and executeBindings clears them, under the binding's lock. The layout has no variables, so
 * setVariable returns false for every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.verygoodsecurity.vgscollect.widget.VGSEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Binding of layout/fragment_activate_card (the card's activation dialog: the expiration date the
 * vault collects, the error and the Activate button); no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class FragmentActivateCardBinding extends ViewDataBinding {
    /**
     * vgs_expiration_date and the other ids map to slots 1 to 4; slot 0 is the root, hence the 5
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final MaterialToolbar toolbar;
    public final VGSEditText expirationDateField;
    public final TextView errorView;
    public final VryActionButton activateButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vgs_expiration_date, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.activate_button, 4);
    }

    public FragmentActivateCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentActivateCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) views[1];
        this.expirationDateField = (VGSEditText) views[2];
        this.errorView = (TextView) views[3];
        this.activateButton = (VryActionButton) views[4];
        ((LinearLayoutCompat) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Binds an already inflated fragment_activate_card view using the default binding component.
     */
    public static FragmentActivateCardBinding bind(View view) {
        return (FragmentActivateCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activate_card);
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
}
