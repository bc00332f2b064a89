/*
 * Data binding for the bid submission dialog: it reads a SubmitBidViewModel, its Op and the op's
 * Business, and writes titles, times, pay, visibility and enabled state onto the dialog's views.
 * Pending work is kept in mDirtyFlags, a bit set guarded by this object's lock. setViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings later snapshots
 * and clears the bits and writes only the views those bits cover. The loading LiveData is
 * registered inside executeBindings, so its changes come back through onFieldChange and refresh
 * only the bid control's enabled state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.quavora.veryable.R;
import com.quavora.veryable.models.business.Business;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.VryWorkWeekLayout;
import com.quavora.veryable.utilities.reusable.agreement.BidSubmissionAgreement;
import com.quavora.veryable.utilities.reusable.bidvalue.BidInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import java.util.Date;

public final class BidFormBindingImpl extends FragmentSubmitBidDialogBinding {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the 38-slot array
     * mapBindings fills; these views take slots 19 to 37, while slot 0 is the root and the other
     * low slots are bound views.
     */
    public static final SparseIntArray VIEW_IDS;
    // Bit 1: input-disabled live data, bit 2: view model, bit 4: full rebind.
    public long mDirtyFlags;

    /**
     * Views the base binding does not expose; they are taken from their array slots in the
     * constructor and written in executeBindings.
     */
    public final TextView offerTextPrefixView;
    public final TextView opPayView;
    public final TextView offerTextSuffixView;
    public final LinearLayout partialsLayout;
    public final TextView arrivalMessageView;
    public final TextView multiDayView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.bid_toolbar, 19);
        sparseIntArray.put(R.id.business_info, 20);
        sparseIntArray.put(R.id.work_week, 21);
        sparseIntArray.put(R.id.offer_text, 22);
        sparseIntArray.put(R.id.pay_group, 23);
        sparseIntArray.put(R.id.bid_amount_input, 24);
        sparseIntArray.put(R.id.unit_amount, 25);
        sparseIntArray.put(R.id.layout_bid_expiry_warning, 26);
        sparseIntArray.put(R.id.text_view_warn_bid_expiry, 27);
        sparseIntArray.put(R.id.expiry_header, 28);
        sparseIntArray.put(R.id.expiry_time, 29);
        sparseIntArray.put(R.id.expiry_body_text, 30);
        sparseIntArray.put(R.id.bid_expiry_layout, 31);
        sparseIntArray.put(R.id.spinner_expire, 32);
        sparseIntArray.put(R.id.arrival_time, 33);
        sparseIntArray.put(R.id.earliest_start_text, 34);
        sparseIntArray.put(R.id.latest_start_text, 35);
        sparseIntArray.put(R.id.submit_bid_error, 36);
        sparseIntArray.put(R.id.submit_bid_button, 37);
        VIEW_IDS = sparseIntArray;
    }

    public BidFormBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree into a 38-slot array, using VIEW_IDS for untagged
        // views, and the private constructor unpacks that array.
        this(component, view, mapBindings(component, view, 38, null, VIEW_IDS));
    }

    private BidFormBindingImpl(DataBindingComponent component, View view,
            Object[] os) {
        // Slots are handed to the base constructor in its parameter order; if a view moves to
        // another slot it must move here too, or a cast fails or the wrong view is bound.
        super(component, view, (TextView) os[33],
                (Slider) os[17], (BidInputLayout) os[24], (LinearLayout) os[31], (TextView) os[14], (MaterialToolbar) os[19], (AppCompatImageView) os[1], (TextView) os[2], (TextView) os[10],
                (TextView) os[34], (TextView) os[9], (TextView) os[30], (TextView) os[29], (TextView) os[35], (LinearLayout) os[26], (TextView) os[4], (TextView) os[3], (Spinner) os[32], (TextView) os[6],
                (VryActionButton) os[37], (TextView) os[36], (TextView) os[27], (BidInputLayout) os[25], (TextView) os[7], (TextView) os[8],
                (BidSubmissionAgreement) os[18], (VryWorkWeekLayout) os[21]);
        // All bits are set so hasPendingBindings reports work at once; invalidateAll below then
        // narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1;

        // Clears the binding tags that inflation left on each bound view; the root gets its tag
        // from setRootTag instead.
        bidControl.setTag(null);
        bidSubscriptText.setTag(null);
        businessLogo.setTag(null);
        businessNameText.setTag(null);
        completionTimeText.setTag(null);
        endTimeText.setTag(null);
        ((LinearLayoutCompat) os[0]).setTag(null);

        offerTextPrefixView = (TextView) os[11];
        offerTextPrefixView.setTag(null);
        opPayView = (TextView) os[12];
        opPayView.setTag(null);
        offerTextSuffixView = (TextView) os[13];
        offerTextSuffixView.setTag(null);
        partialsLayout = (LinearLayout) os[15];
        partialsLayout.setTag(null);
        arrivalMessageView = (TextView) os[16];
        arrivalMessageView.setTag(null);
        multiDayView = (TextView) os[5];
        multiDayView.setTag(null);

        opDateText.setTag(null);
        opTitleText.setTag(null);
        startTimeText.setTag(null);

        breakHoursLabel.setTag(null);
        breakHoursText.setTag(null);
        bidAgreement.setTag(null);

        setRootTag(view);
        // Schedules the first full bind, so the views get op values without waiting for a
        // view-model change.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubmitBidViewModel submitBidViewModel = this.viewModel;
        int businessNameVisibility;
        int businessLogoVisibility;
        String arrivalMessage;
        boolean inputEnabled;
        int multiDayVisibility;
        boolean isNotTaskBasedOp;
        Op op;
        String earliestStartTimeFormattedWTZ;
        String yourBidSubscript;
        String businessLogoUrl;
        String estimatedOpEndTime;
        String dateText;
        String title;
        String totalOpCompletionTime;
        int agreementVisibility;
        String offerTextPrefix;
        String businessName;
        double opPay;
        String breakHoursFormatted;
        String offerTextSuffix;
        int breakHoursVisibility;
        // Any pending bit (1, 2 or 4) means at least the enabled state must be recomputed.
        if ((dirtyFlags & 7) != 0) {
            // Only a view-model change or a full rebind rederives op values; a bare loading change
            // (bit 1 alone) skips straight to the LiveData read.
            if ((dirtyFlags & 6) != 0) {
                if (submitBidViewModel != null) {
                    op = submitBidViewModel.getOp();
                } else {
                    op = null;
                }
                boolean isMultiDayOp;
                Business business;
                boolean isTaskBasedOp;
                Date endDate;
                Date startDate;
                // With no view model or no op, every text is null, pay is 0.0 and both op flags
                // are false, so the views receive empty defaults instead of keeping old op data.
                if (op != null) {
                    title = op.getTitle();
                    opPay = op.getOpPay();
                    endDate = op.getEndDate();
                    offerTextSuffix = op.getOfferTextSuffix();
                    startDate = op.getOpDate();
                    offerTextPrefix = op.getOfferTextPrefix();
                    estimatedOpEndTime = op.getEstimatedEndTimeFormattedWTZ();
                    isMultiDayOp = op.isMultiDayOp();
                    earliestStartTimeFormattedWTZ = op.getEarliestStartTimeFormattedWTZ();
                    businessLogoUrl = op.getBusinessLogoUrl();
                    business = op.getBusiness();
                    yourBidSubscript = op.getYourBidSubscript();
                    totalOpCompletionTime = op.getTotalOpCompletionTime();
                    isTaskBasedOp = op.isTaskBasedOp();
                    breakHoursFormatted = op.getBreakHoursFormatted();
                } else {
                    opPay = 0.0d;
                    startDate = null;
                    offerTextPrefix = null;
                    endDate = null;
                    businessLogoUrl = null;
                    title = null;
                    offerTextSuffix = null;
                    estimatedOpEndTime = null;
                    isMultiDayOp = false;
                    earliestStartTimeFormattedWTZ = null;
                    business = null;
                    yourBidSubscript = null;
                    totalOpCompletionTime = null;
                    isTaskBasedOp = false;
                    breakHoursFormatted = null;
                }
                if ((dirtyFlags & 6) != 0) {
                    if (isMultiDayOp) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                dateText = DateFormatter.formatDateRange(startDate, endDate, true);
                multiDayVisibility = isMultiDayOp ? View.VISIBLE : View.GONE;
                isNotTaskBasedOp = !isTaskBasedOp;
                // Bit 256 marks a non-task-based op, and it is the bit checked further down before
                // the op's partials setting is read.
                if ((dirtyFlags & 6) != 0) {
                    if (isNotTaskBasedOp) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // A null logo URL counts as not empty, so like any non-empty URL it keeps the logo
                // visible and the name hidden.
                boolean isLogoUrlEmpty;
                if (businessLogoUrl != null) {
                    isLogoUrlEmpty = businessLogoUrl.equals("");
                } else {
                    isLogoUrlEmpty = false;
                }
                if ((dirtyFlags & 6) != 0) {
                    if (isLogoUrlEmpty) {
                        dirtyFlags |= 69632;
                    } else {
                        dirtyFlags |= 34816;
                    }
                }
                boolean requiresAgreement;
                if (business != null) {
                    requiresAgreement = business.getRequireAgreementBooleanValue();
                    businessName = business.getBusinessName();
                } else {
                    requiresAgreement = false;
                    businessName = null;
                }
                if ((dirtyFlags & 6) != 0) {
                    if (requiresAgreement) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // Break hours follow the same null rule: only an empty string hides the label and
                // the text.
                boolean isBreakHoursEmpty;
                if (breakHoursFormatted != null) {
                    isBreakHoursEmpty = breakHoursFormatted.equals("");
                } else {
                    isBreakHoursEmpty = false;
                }
                if ((dirtyFlags & 6) != 0) {
                    if (isBreakHoursEmpty) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // Logo and name are exclusive; for example URL "" gives name VISIBLE and logo
                // GONE, while any other URL, or null, gives name GONE and logo VISIBLE.
                businessNameVisibility = isLogoUrlEmpty ? View.VISIBLE : View.GONE;
                businessLogoVisibility = isLogoUrlEmpty ? View.GONE : View.VISIBLE;
                agreementVisibility = requiresAgreement ? View.VISIBLE : View.GONE;
                // The arrival message is the string resource with the business name put in by
                // String.format.
                String string = arrivalMessageView.getResources().getString(R.string.ww_message_arrival);
                arrivalMessage = String.format(string, businessName);
                breakHoursVisibility = isBreakHoursEmpty ? View.GONE : View.VISIBLE;
            } else {
                opPay = 0.0d;
                breakHoursVisibility = 0;
                businessNameVisibility = 0;
                dateText = null;
                offerTextPrefix = null;
                multiDayVisibility = 0;
                businessLogoVisibility = 0;
                agreementVisibility = 0;
                breakHoursFormatted = null;
                arrivalMessage = null;
                isNotTaskBasedOp = false;
                businessLogoUrl = null;
                title = null;
                offerTextSuffix = null;
                op = null;
                estimatedOpEndTime = null;
                businessName = null;
                earliestStartTimeFormattedWTZ = null;
                yourBidSubscript = null;
                totalOpCompletionTime = null;
            }
            MutableLiveData<Boolean> inputDisabled;
            if (submitBidViewModel != null) {
                // The view model's isLoading LiveData drives the bid control: the control's
                // enabled state is its negation.
                inputDisabled = submitBidViewModel.isLoading();
            } else {
                inputDisabled = null;
            }
            // Registering at local id 0 makes this binding observe the LiveData, which is why
            // onFieldChange accepts only id 0; registering another instance after a view-model
            // swap takes the old one's place.
            updateLiveDataRegistration(0, inputDisabled);
            // safeUnbox turns a missing LiveData or a null value into false, so the control is
            // enabled; only a value of true disables it.
            inputEnabled = !ViewDataBinding.safeUnbox(inputDisabled != null ? inputDisabled.getValue() : null);
        } else {
            opPay = 0.0d;
            isNotTaskBasedOp = false;
            businessLogoUrl = null;
            businessNameVisibility = 0;
            totalOpCompletionTime = null;
            businessName = null;
            yourBidSubscript = null;
            businessLogoVisibility = 0;
            offerTextPrefix = null;
            offerTextSuffix = null;
            arrivalMessage = null;
            inputEnabled = false;
            op = null;
            estimatedOpEndTime = null;
            agreementVisibility = 0;
            breakHoursFormatted = null;
            breakHoursVisibility = 0;
            title = null;
            dateText = null;
            multiDayVisibility = 0;
            earliestStartTimeFormattedWTZ = null;
        }
        boolean partialsAllowed;
        // Partials are read only when bit 256 was set in this pass, meaning a non-null op that is
        // not task-based; otherwise they stay false.
        if ((dirtyFlags & 256) != 0 && op != null) {
            partialsAllowed = op.getPartialsAllowed();
        } else {
            partialsAllowed = false;
        }
        int partialsVisibility;
        if ((dirtyFlags & 6) != 0) {
            // Task-based ops never show the partials layout; for example, task-based with partials
            // allowed gives GONE, and non-task-based with partials allowed gives VISIBLE.
            if (!isNotTaskBasedOp) {
                partialsAllowed = false;
            }
            if ((dirtyFlags & 6) != 0) {
                if (partialsAllowed) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            partialsVisibility = partialsAllowed ? View.VISIBLE : View.GONE;
        } else {
            partialsVisibility = 0;
        }
        // The enabled state is refreshed on every pass that has work, including a bare loading
        // change.
        if ((dirtyFlags & 7) != 0) {
            this.bidControl.setEnabled(inputEnabled);
        }
        // Op-derived views are written only when the view model changed or a full rebind was asked
        // for, so a loading toggle leaves them alone.
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapters.bindText(this.bidSubscriptText, yourBidSubscript);
            this.businessLogo.setVisibility(businessLogoVisibility);
            OpBindingAdapters.loadImage(this.businessLogo, businessLogoUrl, false);
            ViewBindingAdapters.bindText(this.businessNameText, businessName);
            this.businessNameText.setVisibility(businessNameVisibility);
            ViewBindingAdapters.bindText(this.completionTimeText, totalOpCompletionTime);
            ViewBindingAdapters.bindText(this.endTimeText, estimatedOpEndTime);
            ViewBindingAdapters.bindText(this.offerTextPrefixView, offerTextPrefix);
            // Pay is passed as a raw double, so a missing op writes 0.0 here.
            ViewBindingAdapters.setPayText(this.opPayView, opPay);
            ViewBindingAdapters.bindText(this.offerTextSuffixView, offerTextSuffix);
            this.partialsLayout.setVisibility(partialsVisibility);
            ViewBindingAdapters.bindText(this.arrivalMessageView, arrivalMessage);
            this.multiDayView.setVisibility(multiDayVisibility);
            ViewBindingAdapters.bindText(this.opDateText, dateText);
            ViewBindingAdapters.bindText(this.opTitleText, title);
            ViewBindingAdapters.bindText(this.startTimeText, earliestStartTimeFormattedWTZ);
            // Label and value share one visibility so the label never shows without its text.
            this.breakHoursLabel.setVisibility(breakHoursVisibility);
            ViewBindingAdapters.bindText(this.breakHoursText, breakHoursFormatted);
            this.breakHoursText.setVisibility(breakHoursVisibility);
            this.bidAgreement.setVisibility(agreementVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction, when the flags are -1, until the first executeBindings clears
        // them.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: bit 4 alone passes both the mask-7 and the mask-6 checks
            // in executeBindings, so every view is rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the loading LiveData is registered, at local id 0; changes from any other id are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) object;
        boolean isChanged = false;
        // Field id 0 is the whole-value change reported for a LiveData; marking bit 1 and
        // returning true lets data binding schedule a rebind that refreshes only the enabled
        // state.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                isChanged = true;
            }
        }
        return isChanged;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any SubmitBidViewModel is accepted, and any other object
        // is rejected with false.
        if (variable instanceof SubmitBidViewModel) {
            setViewModel((SubmitBidViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SubmitBidViewModel submitBidViewModel) {
        // Bit 2 makes the next pass rederive every op-derived view and re-register the new view
        // model's loading LiveData.
        this.viewModel = submitBidViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
}
