/*
 * Abstract data-binding base for the boarding pass layout. Every view the fragment reads is a
 * public final field, handed over once by the generated subclass's constructor. The views cover
 * the op's header, date and time texts, the address, rally point and contact texts, and the
 * contact boxes. They also cover the attachments list, the banners, the timeline, the withdraw
 * controls, and the loading and error states. No variables or observable fields are declared, so
 * the binding itself redraws nothing; content is set on the views by whoever holds the binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.utilities.reusable.VryIconBox;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.timeline.VryScheduleTimelineView;

/**
 * Views of layout/fragment_boarding_pass, under the names BoardingPassFragment reads them (the contact
 * boxes as its chat, call, directions and map buttons, the boxes row as callOpContactButton);
 * FragmentBoardingPassBinding builds it. The spot viewer (amount and distance) is an include.
 */
public abstract class OpScheduleBindingBase extends ViewDataBinding {
    public final AppCompatTextView bpOpAddressTitle;
    public final AppCompatTextView bpOpAddress;
    /**
     * An IncludeBinding rather than a view: the included layout's views are reached through that
     * binding's own fields, not from this class.
     */
    public final IncludeBinding bpSpotViewer;
    /**
     * A RecyclerView, so it shows nothing until its user gives it an adapter. attachmentsText and
     * noAttachmentsText are separate text views beside it.
     */
    public final RecyclerView attachmentsList;
    public final AppCompatTextView attachmentsText;
    public final LinearLayout callOpContactButton;
    public final AppCompatTextView breakMinsText;
    public final AppCompatImageView businessLogo;
    public final TextView businessName;
    /**
     * A VryIconBox. This one, openChatButton, directionsView and callButton are the four contact
     * boxes the class comment names.
     */
    public final VryIconBox mapButton;
    public final VryIconBox openChatButton;
    public final AppCompatTextView bpOpAddressArea;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView bpOpContactTitle;
    public final AppCompatTextView bpOpContactName;
    public final AppCompatTextView bpOpContactNumber;
    /**
     * The ScrollView holding the main content. errorLoadingLayout, errorView, retryButton,
     * progressBar and loadingTitleText are separate views for the loading and error states.
     */
    public final ScrollView contentLayout;
    /**
     * The start's day, month (startMonth) and full date (startDate) are three separate text views,
     * each set on its own.
     */
    public final AppCompatTextView startDay;
    public final VryIconBox directionsView;
    public final AppCompatImageView retryButton;
    public final LinearLayout errorLoadingLayout;
    public final VryEmptyDataView errorView;
    public final AppCompatTextView headerSubtitleText;
    public final AppCompatTextView headerTitleText;
    /**
     * infoBanner, lastDayBanner and locationBanner are three independent VryBannerView instances.
     */
    public final VryBannerView infoBanner;
    public final VryBannerView lastDayBanner;
    public final AppCompatTextView loadingTitleText;
    public final VryBannerView locationBanner;
    public final AppCompatTextView startMonth;
    public final AppCompatTextView noAttachmentsText;
    public final AppCompatTextView bpOpDate;
    /**
     * opDetailsBtn, timelineButton and withdrawBtn are all VryActionButton components;
     * withdrawLayout is a separate LinearLayout.
     */
    public final VryActionButton opDetailsBtn;
    public final AppCompatTextView bpOpTime;
    public final AppCompatTextView bpOpTitle;
    public final VryIconBox callButton;
    public final ProgressBar progressBar;
    public final AppCompatTextView spotId;
    public final AppCompatTextView bpOpRallyPointText;
    public final AppCompatTextView bpOpRallyPoint;
    public final AppCompatTextView scheduledStartTime;
    public final VryActionButton timelineButton;
    /**
     * The on-site schedule is drawn by this VryScheduleTimelineView, not by a list.
     */
    public final VryScheduleTimelineView onsiteTimeline;
    public final AppCompatTextView startDate;
    public final VryActionButton withdrawBtn;
    public final LinearLayout withdrawLayout;

    /**
     * Parameters arrive in a fixed order, and each is stored unchanged in the final field of the
     * same name. A view added to the binding needs a field, a parameter here and a matching
     * argument where the subclass calls this constructor.
     */
    protected OpScheduleBindingBase(Object bindingComponent, View root, AppCompatTextView bpOpAddressTitle, AppCompatTextView bpOpAddress, IncludeBinding bpSpotViewer, RecyclerView attachmentsList, AppCompatTextView attachmentsText, LinearLayout callOpContactButton, AppCompatTextView breakMinsText, AppCompatImageView businessLogo, TextView businessName, VryIconBox mapButton, VryIconBox openChatButton, AppCompatTextView bpOpAddressArea, AppCompatImageView closeButton, AppCompatTextView bpOpContactTitle, AppCompatTextView bpOpContactName, AppCompatTextView bpOpContactNumber, ScrollView contentLayout, AppCompatTextView startDay, VryIconBox directionsView, AppCompatImageView retryButton, LinearLayout errorLoadingLayout, VryEmptyDataView errorView, AppCompatTextView headerSubtitleText, AppCompatTextView headerTitleText, VryBannerView infoBanner, VryBannerView lastDayBanner, AppCompatTextView loadingTitleText, VryBannerView locationBanner, AppCompatTextView startMonth, AppCompatTextView noAttachmentsText, AppCompatTextView bpOpDate, VryActionButton opDetailsBtn, AppCompatTextView bpOpTime, AppCompatTextView bpOpTitle, VryIconBox callButton, ProgressBar progressBar, AppCompatTextView spotId, AppCompatTextView bpOpRallyPointText, AppCompatTextView bpOpRallyPoint, AppCompatTextView scheduledStartTime, VryActionButton timelineButton, VryScheduleTimelineView onsiteTimeline, AppCompatTextView startDate, VryActionButton withdrawBtn, LinearLayout withdrawLayout) {
        // A local field count of 0 means the binding registers no observable fields, so no data
        // change triggers a rebind.
        super(bindingComponent, root, 0);
        this.bpOpAddressTitle = bpOpAddressTitle;
        this.bpOpAddress = bpOpAddress;
        this.bpSpotViewer = bpSpotViewer;
        this.attachmentsList = attachmentsList;
        this.attachmentsText = attachmentsText;
        this.callOpContactButton = callOpContactButton;
        this.breakMinsText = breakMinsText;
        this.businessLogo = businessLogo;
        this.businessName = businessName;
        this.mapButton = mapButton;
        this.openChatButton = openChatButton;
        this.bpOpAddressArea = bpOpAddressArea;
        this.closeButton = closeButton;
        this.bpOpContactTitle = bpOpContactTitle;
        this.bpOpContactName = bpOpContactName;
        this.bpOpContactNumber = bpOpContactNumber;
        this.contentLayout = contentLayout;
        this.startDay = startDay;
        this.directionsView = directionsView;
        this.retryButton = retryButton;
        this.errorLoadingLayout = errorLoadingLayout;
        this.errorView = errorView;
        this.headerSubtitleText = headerSubtitleText;
        this.headerTitleText = headerTitleText;
        this.infoBanner = infoBanner;
        this.lastDayBanner = lastDayBanner;
        this.loadingTitleText = loadingTitleText;
        this.locationBanner = locationBanner;
        this.startMonth = startMonth;
        this.noAttachmentsText = noAttachmentsText;
        this.bpOpDate = bpOpDate;
        this.opDetailsBtn = opDetailsBtn;
        this.bpOpTime = bpOpTime;
        this.bpOpTitle = bpOpTitle;
        this.callButton = callButton;
        this.progressBar = progressBar;
        this.spotId = spotId;
        this.bpOpRallyPointText = bpOpRallyPointText;
        this.bpOpRallyPoint = bpOpRallyPoint;
        this.scheduledStartTime = scheduledStartTime;
        this.timelineButton = timelineButton;
        this.onsiteTimeline = onsiteTimeline;
        this.startDate = startDate;
        this.withdrawBtn = withdrawBtn;
        this.withdrawLayout = withdrawLayout;
    }
}
