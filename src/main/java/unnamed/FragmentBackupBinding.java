/*
 * Holds the backup screen's header indicator, bid and op details, timer warning, and the interest
 * and recall buttons, plus an op variable. The public constructor fills a 15-slot array via
 * mapBindings. The private one casts slots 1 to 14 into the fields, tags the root and schedules
 * the first pass. setOp, invalidateAll and executeBindings share one dirty bit under the object's
 * lock, and a pass only clears that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_backup; no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentBackupBinding extends ViewDataBinding {
    /**
     * Fourteen ids map to slots 1 to 14; slot 0 is the root, which is why mapBindings is asked for
     * 15.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView headerIndicatorIconImage;
    public final TextView headerIndicatorMessageText;
    public final LinearLayout contentLayout;
    public final TextView bidAmount;
    public final TextView opDuration;
    public final TextView opLocation;
    public final LinearLayout arrivalTimeLayout;
    public final TextView opArrivalTime;
    public final TextView timerWarning;
    public final TextView detailsLabelText;
    public final TextView detailsBodyText;
    public final VryActionButton buttonInterested;
    public final MaterialButton buttonRecall;
    public final MaterialButton recallMyBidButton;
    /**
     * Untyped, so setOp accepts any object, including null, without a check.
     */
    protected Object mOp;
    /**
     * All bits are set at first, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to bit 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_indicator_icon_image, 1);
        sViewsWithIds.put(R.id.header_indicator_message_text, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.bid_amount, 4);
        sViewsWithIds.put(R.id.op_duration, 5);
        sViewsWithIds.put(R.id.op_location, 6);
        sViewsWithIds.put(R.id.arrival_time_layout, 7);
        sViewsWithIds.put(R.id.op_arrival_time, 8);
        sViewsWithIds.put(R.id.timer_warning, 9);
        sViewsWithIds.put(R.id.details_label_text, 10);
        sViewsWithIds.put(R.id.details_body_text, 11);
        sViewsWithIds.put(R.id.button_interested, 12);
        sViewsWithIds.put(R.id.button_recall, 13);
        sViewsWithIds.put(R.id.recall_my_bid_button, 14);
    }

    public FragmentBackupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentBackupBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 means no observable fields are registered, so onFieldChange is never asked to
        // react.
        super(bindingComponent, root, 0);
        this.headerIndicatorIconImage = (AppCompatImageView) views[1];
        this.headerIndicatorMessageText = (TextView) views[2];
        this.contentLayout = (LinearLayout) views[3];
        this.bidAmount = (TextView) views[4];
        this.opDuration = (TextView) views[5];
        this.opLocation = (TextView) views[6];
        this.arrivalTimeLayout = (LinearLayout) views[7];
        this.opArrivalTime = (TextView) views[8];
        this.timerWarning = (TextView) views[9];
        this.detailsLabelText = (TextView) views[10];
        this.detailsBodyText = (TextView) views[11];
        this.buttonInterested = (VryActionButton) views[12];
        // buttonRecall and recallMyBidButton are separate views found by separate ids, in slots 13
        // and 14.
        this.buttonRecall = (MaterialButton) views[13];
        this.recallMyBidButton = (MaterialButton) views[14];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return the same instance for the
        // view later.
        setRootTag(root);
        invalidateAll();
    }


    public Object getOp() {
        return mOp;
    }

    /**
     * Stores the value before taking the lock, then sets bit 1 and notifies listeners. For
     * example, flags of 0 become 1, so hasPendingBindings turns true until the scheduled pass
     * resets them to 0.
     */
    public void setOp(Object op) {
        this.mOp = op;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other bits, including the initial all-ones value, are
        // dropped.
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

    public static FragmentBackupBinding bind(View view) {
        return (FragmentBackupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_backup);
    }
}
