/*
 * Concrete binding for the payment status layout. It finds thirteen views by id and hands them, in
 * a fixed order, to the DetailsBinding constructor. The layout has no variables, so the dirty mask
 * only tracks whether a pass is still due. It has no static bind or inflate helpers, so it is
 * built through the public constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Binding of layout/fragment_payment_status: looks the views of DetailsBinding up by id; it has no bound expressions.
 */
public final class FragmentPaymentStatusBinding extends DetailsBinding {
    /**
     * Maps each view id to a slot, and the cast at that position in the constructor must match the
     * view's type.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.amount_label, 1);
        viewsWithIds.put(R.id.date_label, 2);
        viewsWithIds.put(R.id.scroll_view, 3);
        viewsWithIds.put(R.id.status_label, 4);
        viewsWithIds.put(R.id.type_label, 5);
        viewsWithIds.put(R.id.balance_label, 6);
        viewsWithIds.put(R.id.fee_label, 7);
        viewsWithIds.put(R.id.empty_view, 8);
        viewsWithIds.put(R.id.total_label, 9);
        viewsWithIds.put(R.id.progress_bar, 10);
        viewsWithIds.put(R.id.title_text, 11);
        viewsWithIds.put(R.id.icon_image, 12);
        // The highest slot is 13, so mapBindings needs 14 entries once the root at 0 is included.
        viewsWithIds.put(R.id.subtitle_text, 13);
    }

    public FragmentPaymentStatusBinding(DataBindingComponent component, View root) {
        // The count is 14: the root plus thirteen views with ids. A new id would take slot 14 and
        // raise this to 15.
        this(component, root, mapBindings(component, root, 14, null, viewsWithIds));
    }

    private FragmentPaymentStatusBinding(DataBindingComponent component, View root, Object[] views) {
        // Argument order is the DetailsBinding constructor's parameter order. Swapping two slots
        // of the same type, such as two VryLabelValue labels, would still compile but would assign
        // the wrong views.
        super(component, root, (VryLabelValue) views[1], (VryLabelValue) views[2], (ScrollView) views[3], (VryLabelValue) views[4], (VryLabelValue) views[5], (VryLabelValue) views[6], (VryLabelValue) views[7], (VryEmptyDataView) views[8], (VryLabelValue) views[9], (ProgressBar) views[10], (TextView) views[11], (AppCompatImageView) views[12], (TextView) views[13]);
        ((FrameLayout) views[0]).setTag(null);
        // The root's layout tag is cleared, and the root is then tagged with this binding so it
        // can be found later.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask to 0 makes hasPendingBindings report false until invalidateAll
            // runs again.
            dirtyFlags = 0L;
        }
    }
}
