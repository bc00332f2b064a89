/*
 * Binds the order-status screen: a status object supplies the text of a title and a description
 * view, and seven views are exposed as fields. mapBindings fills eight slots, where slots 1 and 2
 * are the two text views found through their binding tags and slots 3 to 7 come from viewsWithIds.
 * setCipStatus stores the status, sets bit 1 and requests a rebind, and executeBindings then takes
 * and clears the flags under the lock and writes both texts. The generic setVariable path accepts
 * nothing, so the status reaches the views only through setCipStatus.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/activity_netspend_order_status (used by
 * NetspendOrderStatusActivity): the variable cipStatus binds the status' title (binding_1) and
 * description (binding_2); the other views are looked up by id.
 */
public class ActivityNetspendOrderStatusBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final MaterialToolbar toolbar;
    public final TextView cipStatusTitle;
    public final TextView cipStatusDesc;
    public final TextView cipStatusDesc2;
    public final TextView cipStatusDesc3;
    public final VryActionButton doneButton;
    public final VryActionButton emailButton;
    public NetspendCIPStatus cipStatus;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Indices start at 3 because slots 1 and 2 are already taken by the tagged text views; the
        // constructor reads each index as a fixed view type.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.cip_status_desc2, 4);
        viewsWithIds.put(R.id.cip_status_desc3, 5);
        viewsWithIds.put(R.id.done_button, 6);
        viewsWithIds.put(R.id.email_button, 7);
    }

    public ActivityNetspendOrderStatusBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, viewsWithIds));
    }

    private ActivityNetspendOrderStatusBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.cipStatusTitle = (TextView) views[1];
        this.cipStatusDesc = (TextView) views[2];
        this.toolbar = (MaterialToolbar) views[3];
        this.cipStatusDesc2 = (TextView) views[4];
        this.cipStatusDesc3 = (TextView) views[5];
        this.doneButton = (VryActionButton) views[6];
        this.emailButton = (VryActionButton) views[7];
        ((LinearLayout) views[0]).setTag(null);
        // The layout gave these two views a binding tag; it is cleared once they sit in their
        // slots.
        cipStatusTitle.setTag(null);
        cipStatusDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NetspendCIPStatus getCipStatus() {
        return cipStatus;
    }

    public void setCipStatus(NetspendCIPStatus cipStatus) {
        this.cipStatus = cipStatus;
        synchronized (this) {
            // OR-ing keeps any other pending bits; with the flags at 0 after a pass, this leaves
            // 1, which makes the next executeBindings apply the status.
            dirtyFlags |= 1L;
        }
        requestRebind();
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        NetspendCIPStatus status = cipStatus;
        // Both conditions must hold: with bit 1 clear nothing changed, and with a null status the
        // two texts keep what they showed before, so the first pass after construction writes
        // nothing until a status is set.
        if ((flags & 1L) != 0 && status != null) {
            cipStatusTitle.setText(status.getTitleId());
            cipStatusDesc.setText(status.getDescId());
        }
    }
}
