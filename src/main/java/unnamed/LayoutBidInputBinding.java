/*
 * Binds layout_bid_input, which has no bound expressions: an amount field, a quantity stepper with
 * decrement and increment buttons, a rate line and an error line. mapBindings fills 10 slots, with
 * the root at 0 and the nine id-listed views at 1 to 9, and they are handed up to BidInputBinding
 * in slot order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.vrylib.ui.editText.VryCurrencyEditText;

/**
 * Binding of layout/layout_bid_input (layout bid input): looks its views up by id; it has no bound expressions.
 */
public final class LayoutBidInputBinding extends BidInputBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // 9 ids plus the root at slot 0 give the array size of 10 used below.
        viewsWithIds.put(R.id.input_wrapper, 1);
        viewsWithIds.put(R.id.amount_layout, 2);
        viewsWithIds.put(R.id.tv_amount, 3);
        viewsWithIds.put(R.id.quantity_layout, 4);
        viewsWithIds.put(R.id.btn_decrement, 5);
        viewsWithIds.put(R.id.et_quantity, 6);
        viewsWithIds.put(R.id.btn_increment, 7);
        viewsWithIds.put(R.id.tv_rate, 8);
        viewsWithIds.put(R.id.tv_error, 9);
    }

    public LayoutBidInputBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, viewsWithIds));
    }

    private LayoutBidInputBinding(DataBindingComponent component, View root, Object[] views) {
        // tv_amount at slot 3 is cast to VryCurrencyEditText and the quantity field at slot 6 to
        // EditText; a layout holding other view types there would make these casts throw
        // ClassCastException.
        super(component, root, 0, (LinearLayout) views[1], (LinearLayout) views[2], (VryCurrencyEditText) views[3], (LinearLayout) views[4], (AppCompatImageView) views[5], (EditText) views[6], (AppCompatImageView) views[7], (TextView) views[8], (TextView) views[9]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
