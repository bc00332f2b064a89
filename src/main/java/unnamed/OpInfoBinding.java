/*
 * Binds one Op to an attendance row. setVariable or setOp stores the Op and marks it dirty, and
 * requestRebind schedules a pass. executeBindings then copies the Op's title, multi-day flag,
 * business name and logo, city with distance, and bid amount into the row's views. The dirty bits
 * live in dirtyFlags, which is read and cleared under the object's lock, so a change that arrives
 * during a pass is kept for the next one. Views are found once at construction through idToIndex
 * and the layout's own binding tags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.models.bid.Bid;
import com.quavora.veryable.models.business.Business;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.VryOpDetailView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class OpInfoBinding extends ViewDataBinding {
    // The row's views (row_attendance) under the names AttendanceAdapter reads; the bound ones
    // under the names executeBindings writes.
    public final TextView titleText;
    public final TextView multiDayText;
    public final AppCompatImageView businessLogo;
    public final TextView businessNameText;
    public final TextView distanceText;
    public final TextView locationText;
    public final TextView bidAmountText;
    public final View statusView;
    public final View detailsView;
    public final MaterialButton directionsButton;
    public final TextView confirmedText;
    public final TextView withdrawnText;
    public final VryOpDetailView infoGroup;
    public final TextView reminderText;
    public final ConstraintLayout buttonGroup;
    public final Button secondaryButton;
    public final VryActionButton confirmButton;
    public Op op;

    /**
     * Maps view ids to their slot in the 18-entry array that mapBindings returns. Slots 0 to 6
     * have no entry here; they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Bit 1 means the Op changed and bit 2 means a full rebind was requested. executeBindings
     * writes views only when at least one of these is set.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(com.quavora.veryable.R.id.logo_money_info, 7);
        sparseIntArray.put(com.quavora.veryable.R.id.money_group, 8);
        sparseIntArray.put(com.quavora.veryable.R.id.business_info, 9);
        sparseIntArray.put(com.quavora.veryable.R.id.directions_button, 10);
        sparseIntArray.put(com.quavora.veryable.R.id.confirmed_text, 11);
        sparseIntArray.put(com.quavora.veryable.R.id.withdrawn_text, 12);
        sparseIntArray.put(com.quavora.veryable.R.id.info_group, 13);
        sparseIntArray.put(com.quavora.veryable.R.id.reminder_text, 14);
        sparseIntArray.put(com.quavora.veryable.R.id.button_group, 15);
        sparseIntArray.put(com.quavora.veryable.R.id.withdraw_button, 16);
        sparseIntArray.put(com.quavora.veryable.R.id.confirm_button, 17);
    }

    public OpInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, idToIndex));
    }

    // Views are looked up once and handed to the superclass constructor.
    private OpInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.multiDayText = (TextView) bindings[2];
        this.businessLogo = (AppCompatImageView) bindings[3];
        this.businessNameText = (TextView) bindings[4];
        this.distanceText = (TextView) bindings[5];
        // locationText is the same view as distanceText, so text written through either name shows
        // on that single view.
        this.locationText = this.distanceText;
        this.bidAmountText = (TextView) bindings[6];
        this.statusView = (View) bindings[8];
        this.detailsView = (View) bindings[9];
        this.directionsButton = (MaterialButton) bindings[10];
        this.confirmedText = (TextView) bindings[11];
        this.withdrawnText = (TextView) bindings[12];
        this.infoGroup = (VryOpDetailView) bindings[13];
        this.reminderText = (TextView) bindings[14];
        this.buttonGroup = (ConstraintLayout) bindings[15];
        this.secondaryButton = (Button) bindings[16];
        this.confirmButton = (VryActionButton) bindings[17];
        // Starts with every bit set. invalidateAll below narrows it to bit 2, which still makes
        // the first pass write all views.
        this.dirtyFlags = -1;
        // Once stored, the views in slots 0 to 6, including the root card, have their tags
        // cleared, and setRootTag then ties the root view to this binding.
        this.bidAmountText.setTag(null);
        this.businessNameText.setTag(null);
        this.distanceText.setTag(null);
        this.businessLogo.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.multiDayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int multiDayTextVisibility;
        Business business;
        double milesAway;
        Bid bid;
        String businessLogoUrl;
        boolean multiDayOp;
        String distance;
        String businessName;
        int logoUrlVisibility;
        int defaultLogoVisibility;
        // Snapshot and reset the flags together under the lock. A setOp that lands after this
        // point sets bit 1 again and causes another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Op op = this.op;
        String city = null;
        int multiDayVisibility = View.VISIBLE;
        Double bidAmount = null;
        String title = null;
        // With a null Op every value falls back: null title, no business, zero miles, no bid, a
        // null logo URL and single-day.
        if ((flags & 3) != 0) {
            if (op != null) {
                business = op.getBusiness();
                milesAway = op.getMilesAway();
                bid = op.getBid();
                businessLogoUrl = op.getBusinessLogoUrl();
                boolean isMultiDayOp = op.isMultiDayOp();
                title = op.getTitle();
                multiDayOp = isMultiDayOp;
            } else {
                businessLogoUrl = null;
                business = null;
                milesAway = 0.0d;
                bid = null;
                multiDayOp = false;
            }
            if ((flags & 3) != 0) {
                flags = multiDayOp ? flags | 32 : flags | 16;
            }
            if (business != null) {
                businessName = business.getBusinessName();
                city = business.getCity();
            } else {
                businessName = null;
            }
            if (bid != null) {
                bidAmount = bid.getBidAmount();
            }
            // Only an empty string counts as an empty URL. A null URL, as with a null Op, keeps
            // the logo visible and hides the business name.
            boolean emptyLogoUrl = businessLogoUrl != null && businessLogoUrl.equals("");
            if ((flags & 3) != 0) {
                flags = emptyLogoUrl ? flags | 128 | 8 : flags | 64 | 4;
            }
            // The business name shows only when the logo is hidden, and the reverse.
            defaultLogoVisibility = emptyLogoUrl ? View.VISIBLE : View.GONE;
            logoUrlVisibility = emptyLogoUrl ? View.GONE : View.VISIBLE;
            if (!multiDayOp) {
                multiDayVisibility = View.GONE;
            }
            multiDayTextVisibility = multiDayVisibility;
            // The resource format is filled with the city first and the miles second. With no
            // business, city stays null and is passed as it is; with a null Op, miles is 0.0.
            distance = String.format(this.distanceText.getResources().getString(com.quavora.veryable.R.string.op_details_info_distance), new Object[]{city, Double.valueOf(milesAway)});
        } else {
            // These fallbacks are never shown, because the view writes below run under the same
            // flag test.
            multiDayTextVisibility = 0;
            businessLogoUrl = null;
            businessName = null;
            logoUrlVisibility = 0;
            defaultLogoVisibility = 0;
            distance = null;
        }
        if ((flags & 3) != 0) {
            // Bid amount and logo go through OpBindingAdapters rather than plain setters. The
            // image load runs even when the logo view was just set to GONE.
            OpBindingAdapters.setAmount(this.bidAmountText, bidAmount);
            this.setTextOf(this.businessNameText, businessName);
            this.businessNameText.setVisibility(defaultLogoVisibility);
            this.setTextOf(this.distanceText, distance);
            this.businessLogo.setVisibility(logoUrlVisibility);
            OpBindingAdapters.loadImage(this.businessLogo, businessLogoUrl, false);
            this.setTextOf(this.titleText, title);
            this.multiDayText.setVisibility(multiDayTextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and true again after
            // each setOp or invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ors the bits, so a pending bit 1 is dropped. Bit 2 alone still
            // passes the test in executeBindings, so nothing is lost.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked. Any Op, or null, becomes the row's Op and the method
        // returns true; any other object is refused with false.
        if (variable instanceof Op || variable == null) {
            setOp((Op) variable);
            return true;
        }
        return false;
    }

    private void setTextOf(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static OpInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates row_attendance with the default binding component; the cast relies on that
        // layout producing this binding class.
        return (OpInfoBinding) ViewDataBinding.inflateInternal(inflater, com.quavora.veryable.R.layout.row_attendance, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    public final void setOp(Op op) {
        // The Op is stored before the flag is set under the lock, so the pass that sees bit 1
        // reads this Op or a later one.
        this.op = op;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners first, then schedules the pass that applies the new Op.
        notifyPropertyChanged(27);
        requestRebind();
    }
}
