/*
 * Binds one Op to a list-row layout. The constructor places the inflated views into fixed slots.
 * Each setOp call records a dirty bit and requests a rebind, after which executeBindings reads
 * every shown Op field once and writes text, images and visibility to the row's views. mDirtyFlags
 * is the state shared between the setters and the binding pass, and every access to it is locked
 * on this binding. Bit 0x1 marks a new op and 0x2 a full invalidation. Higher bits are set only on
 * a local copy during a pass, to record which branch each condition took.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.models.business.Business;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * The base class receives 29 of the views through its constructor; this subclass adds fields for
 * three more and implements the rebind cycle over mDirtyFlags.
 */
public final class RowOpsListBinding extends RowOpsListBindingBase  {
    /**
     * Maps each listed view id to a fixed binding slot, 18 through 37, so mapBindings can place
     * that view in the array the constructor reads by index; these slot numbers must match the
     * indices in the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavora.veryable.R.id.op_card, 18);
        sViewsWithIds.put(com.quavora.veryable.R.id.business_info, 19);
        sViewsWithIds.put(com.quavora.veryable.R.id.view_business_button, 20);
        sViewsWithIds.put(com.quavora.veryable.R.id.timer_img, 21);
        sViewsWithIds.put(com.quavora.veryable.R.id.op_count_down, 22);
        sViewsWithIds.put(com.quavora.veryable.R.id.op_info_layout, 23);
        sViewsWithIds.put(com.quavora.veryable.R.id.date_layout, 24);
        sViewsWithIds.put(com.quavora.veryable.R.id.date_range_text, 25);
        sViewsWithIds.put(com.quavora.veryable.R.id.duration_layout, 26);
        sViewsWithIds.put(com.quavora.veryable.R.id.time_duration_text, 27);
        sViewsWithIds.put(com.quavora.veryable.R.id.distance_layout, 28);
        sViewsWithIds.put(com.quavora.veryable.R.id.location_img, 29);
        sViewsWithIds.put(com.quavora.veryable.R.id.miles_away, 30);
        sViewsWithIds.put(com.quavora.veryable.R.id.bid_chip, 31);
        sViewsWithIds.put(com.quavora.veryable.R.id.chips_layout, 32);
        sViewsWithIds.put(com.quavora.veryable.R.id.skill_layout, 33);
        sViewsWithIds.put(com.quavora.veryable.R.id.submit_bid, 34);
        sViewsWithIds.put(com.quavora.veryable.R.id.top_spacer, 35);
        sViewsWithIds.put(com.quavora.veryable.R.id.detail_spacer, 36);
        sViewsWithIds.put(com.quavora.veryable.R.id.status_icon, 37);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    public final Chip bidChip;
    /**
     * Shown only when the op's image is blurred.
     */
    public final AppCompatImageView locationImg;
    /**
     * Shown only when the op is today or tomorrow.
     */
    public final LinearLayout infoLayout;
    // spacers and status icon that OpsRowView sizes for the list or the details
    public final View topSpacer;
    public final View detailSpacer;
    public final AppCompatImageView statusIcon;

    /**
     * Inflates R.layout.row_ops_list through DataBindingUtil, which returns the binding for that
     * layout; attachToParent decides whether the row is added to parent at once.
     */
    public static RowOpsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.quavora.veryable.R.layout.row_ops_list, parent, attachToParent);
    }

    /**
     * Collects the layout's views into a 38-slot array inside the this(...) call, so the private
     * constructor can cast them by index before any field is set.
     */
    public RowOpsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private RowOpsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of indices here must follow the base constructor's parameters; a wrong index
        // gives a ClassCastException or a view bound to the wrong field.
        super(bindingComponent, root, (TextView) bindings[5]
            , (Chip) bindings[31]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[26]
            , (Chip) bindings[15]
            , (Chip) bindings[11]
            , (AppCompatImageView) bindings[29]
            , (Chip) bindings[14]
            , (TextView) bindings[30]
            , (Chip) bindings[10]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[8]
            , (Chip) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[17]
            , (VryActionButton) bindings[34]
            , (TextView) bindings[27]
            , (AppCompatImageView) bindings[21]
            , (Button) bindings[20]
            , (Chip) bindings[9]
            );
        // Every view that executeBindings writes to has its tag reset to null here, including the
        // root LinearLayout in slot 0.
        this.payText.setTag(null);
        this.businessLogo.setTag(null);
        this.businessNameText.setTag(null);
        this.arrivalWindowChip.setTag(null);
        this.invitedChip.setTag(null);
        this.lowBidsChip.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // bidChip, locationImg and infoLayout are held by this class from slots 12, 3 and 4, not
        // by the base.
        this.bidChip = (Chip) bindings[12];
        this.bidChip.setTag(null);
        this.locationImg = (AppCompatImageView) bindings[3];
        this.locationImg.setTag(null);
        this.infoLayout = (LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.topSpacer = (View) bindings[35];
        this.detailSpacer = (View) bindings[36];
        this.statusIcon = (AppCompatImageView) bindings[37];
        this.newOperatorChip.setTag(null);
        this.titleText.setTag(null);
        this.overnightChip.setTag(null);
        this.multiDayText.setTag(null);
        this.rateText.setTag(null);
        this.skillImage.setTag(null);
        this.skillNameText.setTag(null);
        this.w2Chip.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, mDirtyFlags stays non-zero, so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings recompute every
                // value, which also covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are observed, so this always reports no change; edits inside an Op
        // that is already set reach the views only after another setOp or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 27 is the one setOp reports through notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (variableId == 27) {
            setOp((Op) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setOp(Op op) {
        // The op is stored before the flag is set under the lock, so a pass that sees bit 0x1 also
        // sees the new op.
        this.op = op;
        synchronized(this) {
            // ORs in 0x1, so a pending invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setOp arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on the same op even if setOp replaces it
        // meanwhile.
        Op op = this.op;
        double opPay = 0.0;
        boolean today;
        String businessLogoUrl;
        int overnightVisibility;
        boolean logoUrlIsEmpty;
        int w2Visibility;
        int arrivalWindowVisibility;
        int blurVisibility;
        int visibleVisibility;
        String opSkillImage;
        int multiDayVisibility;
        int lowBidsVisibility;
        int newOperatorVisibility;
        String ratePerUnitStr;
        int invitedVisibility;
        String businessName;
        boolean blurImage;
        String title;
        String quantityString;
        String opSkillDisplayName;
        // Either bit 0x1 or 0x2 means every value below is recomputed from op; with neither, the
        // else branch only fills defaults and the final write block is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean w2;
            boolean visible;
            boolean multiDayOp;
            boolean hasLowBids;
            Business business;
            boolean newOperatorFriendly;
            boolean overnight;
            boolean thereArrivalWindow;
            boolean invited;
            int opPoints;
            if(op != null) {
                // read op.w2
                w2 = op.isW2();
                // read op.opSkillDisplayName
                opSkillDisplayName = op.getOpSkillDisplayName();
                // read op.opSkillImage
                opSkillImage = op.getOpSkillImage();
                // read op.visible
                visible = op.isVisible();
                // read op.multiDayOp
                multiDayOp = op.isMultiDayOp();
                // read op.hasLowBids
                hasLowBids = op.getHasLowBids();
                // read op.getRatePerUnitStr()
                ratePerUnitStr = op.getRatePerUnitStr();
                // read op.business
                business = op.getBusiness();
                // read op.newOperatorFriendly
                newOperatorFriendly = op.isNewOperatorFriendly();
                // read op.getOpPay()
                opPay = op.getOpPay();
                // read op.getOpPoints()
                opPoints = op.getOpPoints();
                // read op.overnight
                overnight = op.isOvernight();
                // read op.thereArrivalWindow
                thereArrivalWindow = op.isThereArrivalWindow();
                // read op.today
                today = op.isToday();
                // read op.businessLogoUrl
                businessLogoUrl = op.getBusinessLogoUrl();
                // read op.shouldImageBeBlurred()
                blurImage = op.shouldImageBeBlurred();
                // read op.title
                title = op.getTitle();
                // read op.invited
                invited = op.isInvited();
            }
            else {
                // With no op, strings are null, flags false and counts zero: the points chip shows
                // the plural form for 0, the chips and labels go GONE, and the logo stays VISIBLE
                // because its url is not the empty string.
                opPay = 0.0;
                businessLogoUrl = null;
                w2 = null;
                opSkillDisplayName = null;
                opSkillImage = null;
                visible = false;
                multiDayOp = false;
                hasLowBids = false;
                ratePerUnitStr = null;
                business = null;
                newOperatorFriendly = false;
                opPoints = 0;
                overnight = false;
                thereArrivalWindow = false;
                today = false;
                blurImage = false;
                title = null;
                invited = false;
            }
            // Each block records, one bit per outcome, which branch a condition took; 0x40 (not
            // today) later gates the tomorrow lookup and 0x800000 (empty logo url) gates hideLogo.
            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x2000000L;
                }
                    else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(multiDayOp) {
                        dirtyFlags |= 0x800L;
                }
                    else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasLowBids) {
                        dirtyFlags |= 0x8L;
                }
                    else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newOperatorFriendly) {
                        dirtyFlags |= 0x8000000L;
                }
                    else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(overnight) {
                        dirtyFlags |= 0x20L;
                }
                    else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(thereArrivalWindow) {
                        dirtyFlags |= 0x20000L;
                }
                    else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(today) {
                        dirtyFlags |= 0x80L;
                }
                    else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blurImage) {
                        dirtyFlags |= 0x2000L;
                }
                    else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(invited) {
                        dirtyFlags |= 0x200000L;
                }
                    else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read safeUnbox(op.w2)
            boolean w2Value = DataBindingBase.safeUnbox(w2);

            // A false flag maps to GONE, not INVISIBLE, so a hidden chip takes no space in the
            // row.
            visibleVisibility = ((visible) ? (View.VISIBLE) : (View.GONE));
            multiDayVisibility = ((multiDayOp) ? (View.VISIBLE) : (View.GONE));
            lowBidsVisibility = ((hasLowBids) ? (View.VISIBLE) : (View.GONE));
            newOperatorVisibility = ((newOperatorFriendly) ? (View.VISIBLE) : (View.GONE));
            Resources resources = this.bidChip.getResources();
            Object[] pointsArgs = {opPoints};
            Object[] quantityArgs = new Object[1];
            resources.getQuantityString(com.quavora.veryable.R.plurals.points, opPoints, pointsArgs);
            Resources chipResources = this.bidChip.getResources();
            quantityArgs[0] = opPoints;
            // Picks the plural form of R.plurals.points for opPoints and formats the count into
            // it; in English, 1 takes the "one" form and 5 the "other" form.
            quantityString = chipResources.getQuantityString(com.quavora.veryable.R.plurals.points, opPoints, quantityArgs);
            overnightVisibility = ((overnight) ? (View.VISIBLE) : (View.GONE));
            arrivalWindowVisibility = ((thereArrivalWindow) ? (View.VISIBLE) : (View.GONE));
            // locationImg follows the blur flag, so it is shown only for an op whose image is
            // blurred.
            blurVisibility = ((blurImage) ? (View.VISIBLE) : (View.GONE));
            invitedVisibility = ((invited) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(w2Value) {
                        dirtyFlags |= 0x80000L;
                }
                    else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if(business != null) {
                // read op.business.businessName
                businessName = business.getBusinessName();
            }
            else {
                businessName = null;
            }
            // Only an exact empty string counts as empty; a null url leaves logoUrlIsEmpty false,
            // so the logo stays visible and loadImage receives null.
            if(businessLogoUrl != null) {
                // read op.businessLogoUrl.isEmpty()
                logoUrlIsEmpty = businessLogoUrl.equals("");
            }
            else {
                logoUrlIsEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(logoUrlIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                    else {
                        dirtyFlags |= 0x400000L;
                }
            }
            w2Visibility = ((w2Value) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // With neither 0x1 nor 0x2 set, these defaults only satisfy definite assignment,
            // because the write block under the same mask is skipped.
            blurImage = false;
            w2Visibility = 0;
            logoUrlIsEmpty = false;
            title = null;
            opSkillDisplayName = null;
            overnightVisibility = 0;
            businessLogoUrl = null;
            opSkillImage = null;
            quantityString = null;
            today = false;
            ratePerUnitStr = null;
            businessName = null;
            arrivalWindowVisibility = 0;
            blurVisibility = 0;
            visibleVisibility = 0;
            multiDayVisibility = 0;
            lowBidsVisibility = 0;
            newOperatorVisibility = 0;
            invitedVisibility = 0;
        }
        boolean hideLogo;
        // Bit 0x800000 was set exactly when the logo url equals the empty string; only then does
        // hideLogo depend on blur, becoming true for an image that is not blurred.
        if((dirtyFlags & 0x800000L) != 0) {
            // read !op.shouldImageBeBlurred()
            hideLogo = !blurImage;
        }
        else {
            hideLogo = false;
        }
        boolean tomorrow;
        // Bit 0x40 means isToday was false, so isTomorrow is asked only when today has not settled
        // the answer; the null check covers a null op, which also sets that bit.
        if((dirtyFlags & 0x40L) != 0 && op != null) {
            // read op.tomorrow
            tomorrow = op.isTomorrow();
        }
        else {
            tomorrow = false;
        }
        int tomorrowVisibility;
        int logoVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // read op.today || op.tomorrow
            if(today) {
                tomorrow = true;
            }
            // logo is hidden only when its url is empty and the image is not blurred
            if(!logoUrlIsEmpty) {
                hideLogo = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tomorrow) {
                        dirtyFlags |= 0x200L;
                }
                    else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideLogo) {
                        dirtyFlags |= 0x8000L;
                }
                    else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // For example, today false and isTomorrow true makes infoLayout VISIBLE, and both
            // false makes it GONE.
            tomorrowVisibility = ((tomorrow) ? (View.VISIBLE) : (View.GONE));
            // Worked cases: url "" and not blurred gives GONE; url "" and blurred gives VISIBLE; a
            // null or non-empty url gives VISIBLE whatever the blur flag.
            logoVisibility = ((hideLogo) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            tomorrowVisibility = 0;
            logoVisibility = 0;
        }
        // All view writes happen here, after every value is computed, and only when bit 0x1 or 0x2
        // was set; otherwise the pass leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setPayText(this.payText, opPay);
            this.businessLogo.setVisibility(logoVisibility);
            // The business logo gets the op's blur flag, while the skill image below always passes
            // false.
            OpBindingAdapters.loadImage(this.businessLogo, businessLogoUrl, blurImage);
            TextViewBindingAdapter.setText(this.businessNameText, businessName);
            this.businessNameText.setVisibility(visibleVisibility);
            this.arrivalWindowChip.setVisibility(arrivalWindowVisibility);
            this.invitedChip.setVisibility(invitedVisibility);
            this.lowBidsChip.setVisibility(lowBidsVisibility);
            TextViewBindingAdapter.setText(this.bidChip, quantityString);
            this.locationImg.setVisibility(blurVisibility);
            this.infoLayout.setVisibility(tomorrowVisibility);
            this.newOperatorChip.setVisibility(newOperatorVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.overnightChip.setVisibility(overnightVisibility);
            this.multiDayText.setVisibility(multiDayVisibility);
            TextViewBindingAdapter.setText(this.rateText, ratePerUnitStr);
            OpBindingAdapters.loadImage(this.skillImage, opSkillImage, false);
            TextViewBindingAdapter.setText(this.skillNameText, opSkillDisplayName);
            this.w2Chip.setVisibility(w2Visibility);
        }
    }
}
