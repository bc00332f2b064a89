/*
 * Binds an order card: a LinearLayout root and six views found by id, five TextViews and a
 * VryActionButton. setType stores any object, sets dirty bit 1 and requests a rebind.
 * executeBindings reads no variable, though, so a pass only resets dirtyFlags, and this class
 * never writes the card's texts or button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for row_order_card.xml.
 */
public class RowOrderCardBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 6 in this order, matching the casts in the private constructor;
        // slot 0 is the root, which gives the 7 passed to mapBindings.
        viewsWithIds.put(R.id.order_card_title, 1);
        viewsWithIds.put(R.id.order_card_cost, 2);
        viewsWithIds.put(R.id.order_card_label2, 3);
        viewsWithIds.put(R.id.order_card_label3, 4);
        viewsWithIds.put(R.id.order_card_points, 5);
        viewsWithIds.put(R.id.order_card_button, 6);
    }

    public final VryActionButton orderCardButton;
    public final TextView orderCardCost;
    public final TextView orderCardLabel2;
    public final TextView orderCardLabel3;
    public final TextView orderCardPoints;
    public final TextView orderCardTitle;
    public final LinearLayout rootLayout;
    /**
     * An untyped Object, so setType accepts any value.
     */
    public Object type;
    public long dirtyFlags = -1L;

    public RowOrderCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private RowOrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.orderCardTitle = (TextView) bindings[1];
        this.orderCardCost = (TextView) bindings[2];
        this.orderCardLabel2 = (TextView) bindings[3];
        this.orderCardLabel3 = (TextView) bindings[4];
        this.orderCardPoints = (TextView) bindings[5];
        // Each cast assumes the layout's view types; a mismatch throws a ClassCastException during
        // construction.
        this.orderCardButton = (VryActionButton) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating here makes hasPendingBindings return true until the first scheduled pass.
        invalidateAll();
    }

    public static RowOrderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_order_card, parent, attachToParent);
    }

    public void setType(Object type) {
        this.type = type;
        synchronized (this) {
            // The OR keeps any bit already pending, so calling setType before the first pass
            // doesn't drop the invalidation.
            dirtyFlags |= 1L;
        }
        requestRebind();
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
