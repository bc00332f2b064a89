/*
 * Binds layout/fragment_send_money_prep, a frame-layout root holding the 23 views that
 * TransferSendBinding exposes. These are text views, two input and layout pairs, label-value rows,
 * two delivery speed views, a currency input, a card, an empty-data view, a progress bar and the
 * submit button. Construction finds each view by id, hands them to the parent in slot order and
 * schedules one binding pass, which sets nothing and only clears dirtyFlags. setVariable and
 * onFieldChange accept nothing, so no data reaches these views through the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;
import com.quavora.vrylib.ui.editText.VryCurrencyEditText;

/**
 * Binding of layout/fragment_send_money_prep: looks the views of TransferSendBinding up by id; it has no bound expressions.
 */
public final class FragmentSendMoneyPrepBinding extends TransferSendBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 23,
     * and slot 0 is kept for the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.amount_input, 2);
        viewsWithIds.put(R.id.amount_layout, 3);
        viewsWithIds.put(R.id.recipient_row, 4);
        viewsWithIds.put(R.id.icon_view, 5);
        viewsWithIds.put(R.id.subtitle_view, 6);
        viewsWithIds.put(R.id.balance_view, 7);
        viewsWithIds.put(R.id.note_input, 8);
        viewsWithIds.put(R.id.note_layout, 9);
        viewsWithIds.put(R.id.fee_view, 10);
        viewsWithIds.put(R.id.speed_label, 11);
        viewsWithIds.put(R.id.eta_view, 12);
        viewsWithIds.put(R.id.card_view, 13);
        viewsWithIds.put(R.id.empty_view, 14);
        viewsWithIds.put(R.id.total_row, 15);
        viewsWithIds.put(R.id.content_layout, 16);
        viewsWithIds.put(R.id.progress_bar, 17);
        viewsWithIds.put(R.id.currency_input, 18);
        viewsWithIds.put(R.id.standard_speed_view, 19);
        viewsWithIds.put(R.id.express_row, 20);
        viewsWithIds.put(R.id.submit_button, 21);
        viewsWithIds.put(R.id.express_speed_view, 22);
        viewsWithIds.put(R.id.fee_row, 23);
    }

    public FragmentSendMoneyPrepBinding(DataBindingComponent component, View root) {
        // 24 is the root plus the 23 ids above. Adding a view needs a new put, a count one higher
        // and a new cast at the matching position in the super call.
        this(component, root, mapBindings(component, root, 24, null, viewsWithIds));
    }

    private FragmentSendMoneyPrepBinding(DataBindingComponent component, View root, Object[] views) {
        // Each cast reads the slot its id was given, so the order is the contract. views[19] is
        // R.id.standard_speed_view and views[22] is R.id.express_speed_view, and both are
        // DeliverySpeedView. Swapping their two puts would swap the two speed views without any
        // error at build or run time.
        super(component, root, (TextView) views[1], (TextInputEditText) views[2], (TextInputLayout) views[3], (VryLabelValue) views[4], (AppCompatImageView) views[5], (TextView) views[6], (TextView) views[7], (TextInputEditText) views[8], (TextInputLayout) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12], (MaterialCardView) views[13], (VryEmptyDataView) views[14], (VryLabelValue) views[15], (ConstraintLayout) views[16], (ProgressBar) views[17], (VryCurrencyEditText) views[18], (DeliverySpeedView) views[19], (VryLabelValue) views[20], (VryActionButton) views[21], (DeliverySpeedView) views[22], (VryLabelValue) views[23]);
        ((FrameLayout) views[0]).setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
}
