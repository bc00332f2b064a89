/*
 * Binds an offer list row: a FrameLayout root in slot 0 and an OfferDetailsView, found by its
 * offer_view id, in slot 1. The binding has no variables, so the rebinds requested at construction
 * and by invalidateAll only reset dirtyFlags. The offer view is exposed through the public
 * offerView field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.OfferDetailsView;

/**
 * Binding for row_offer_list.xml.
 */
public class RowOfferListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.offer_view, 1);
    }

    /**
     * Cast from slot 1, so the layout's offer_view must be an OfferDetailsView, or construction
     * fails with a ClassCastException.
     */
    public final OfferDetailsView offerView;
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public RowOfferListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowOfferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.offerView = (OfferDetailsView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowOfferListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_offer_list, parent, attachToParent);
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
        // No fields are observed, so there is no change callback to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
