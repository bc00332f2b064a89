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
 * Views of layout/fragment_boarding_pass, under the names BoardingPassFragment reads them;
 * FragmentBoardingPassBinding builds it. The spot viewer (amount and distance) is an include.
 */
public abstract class OpScheduleBindingBase extends ViewDataBinding {
    public final AppCompatTextView addressLabelText;
    public final AppCompatTextView addressText;
    public final IncludeBinding bpSpotViewer;
    public final RecyclerView attachmentsList;
    public final AppCompatTextView attachmentsText;
    public final LinearLayout boxesView;
    public final AppCompatTextView breakMinsText;
    public final AppCompatImageView businessLogo;
    public final TextView businessName;
    public final VryIconBox calendarBoxView;
    public final VryIconBox chatBoxView;
    public final AppCompatTextView cityZipText;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView contactLabelText;
    public final AppCompatTextView contactNameText;
    public final AppCompatTextView contactNumberText;
    public final ScrollView contentLayout;
    public final AppCompatTextView dayText;
    public final VryIconBox directionsBoxView;
    public final AppCompatImageView errorLoadingCloseIcon;
    public final LinearLayout errorLoadingLayout;
    public final VryEmptyDataView errorView;
    public final AppCompatTextView headerSubtitleText;
    public final AppCompatTextView headerTitleText;
    public final VryBannerView infoBanner;
    public final VryBannerView lastDayBanner;
    public final AppCompatTextView loadingTitleText;
    public final VryBannerView locationBanner;
    public final AppCompatTextView monthText;
    public final AppCompatTextView noAttachmentsText;
    public final AppCompatTextView opDateText;
    public final VryActionButton opDetailsBtn;
    public final AppCompatTextView opTimeText;
    public final AppCompatTextView opTitleText;
    public final VryIconBox phoneBoxView;
    public final ProgressBar progressBar;
    public final AppCompatTextView publicIdText;
    public final AppCompatTextView rallyPointLabelText;
    public final AppCompatTextView rallyPointText;
    public final AppCompatTextView timeText;
    public final VryActionButton timelineButton;
    public final VryScheduleTimelineView onsiteTimeline;
    public final AppCompatTextView weekDayText;
    public final VryActionButton withdrawBtn;
    public final LinearLayout withdrawLayout;

    protected OpScheduleBindingBase(Object bindingComponent, View root, AppCompatTextView addressLabelText, AppCompatTextView addressText, IncludeBinding bpSpotViewer, RecyclerView attachmentsList, AppCompatTextView attachmentsText, LinearLayout boxesView, AppCompatTextView breakMinsText, AppCompatImageView businessLogo, TextView businessName, VryIconBox calendarBoxView, VryIconBox chatBoxView, AppCompatTextView cityZipText, AppCompatImageView closeIcon, AppCompatTextView contactLabelText, AppCompatTextView contactNameText, AppCompatTextView contactNumberText, ScrollView contentLayout, AppCompatTextView dayText, VryIconBox directionsBoxView, AppCompatImageView errorLoadingCloseIcon, LinearLayout errorLoadingLayout, VryEmptyDataView errorView, AppCompatTextView headerSubtitleText, AppCompatTextView headerTitleText, VryBannerView infoBanner, VryBannerView lastDayBanner, AppCompatTextView loadingTitleText, VryBannerView locationBanner, AppCompatTextView monthText, AppCompatTextView noAttachmentsText, AppCompatTextView opDateText, VryActionButton opDetailsBtn, AppCompatTextView opTimeText, AppCompatTextView opTitleText, VryIconBox phoneBoxView, ProgressBar progressBar, AppCompatTextView publicIdText, AppCompatTextView rallyPointLabelText, AppCompatTextView rallyPointText, AppCompatTextView timeText, VryActionButton timelineButton, VryScheduleTimelineView onsiteTimeline, AppCompatTextView weekDayText, VryActionButton withdrawBtn, LinearLayout withdrawLayout) {
        super(bindingComponent, root, 0);
        this.addressLabelText = addressLabelText;
        this.addressText = addressText;
        this.bpSpotViewer = bpSpotViewer;
        this.attachmentsList = attachmentsList;
        this.attachmentsText = attachmentsText;
        this.boxesView = boxesView;
        this.breakMinsText = breakMinsText;
        this.businessLogo = businessLogo;
        this.businessName = businessName;
        this.calendarBoxView = calendarBoxView;
        this.chatBoxView = chatBoxView;
        this.cityZipText = cityZipText;
        this.closeIcon = closeIcon;
        this.contactLabelText = contactLabelText;
        this.contactNameText = contactNameText;
        this.contactNumberText = contactNumberText;
        this.contentLayout = contentLayout;
        this.dayText = dayText;
        this.directionsBoxView = directionsBoxView;
        this.errorLoadingCloseIcon = errorLoadingCloseIcon;
        this.errorLoadingLayout = errorLoadingLayout;
        this.errorView = errorView;
        this.headerSubtitleText = headerSubtitleText;
        this.headerTitleText = headerTitleText;
        this.infoBanner = infoBanner;
        this.lastDayBanner = lastDayBanner;
        this.loadingTitleText = loadingTitleText;
        this.locationBanner = locationBanner;
        this.monthText = monthText;
        this.noAttachmentsText = noAttachmentsText;
        this.opDateText = opDateText;
        this.opDetailsBtn = opDetailsBtn;
        this.opTimeText = opTimeText;
        this.opTitleText = opTitleText;
        this.phoneBoxView = phoneBoxView;
        this.progressBar = progressBar;
        this.publicIdText = publicIdText;
        this.rallyPointLabelText = rallyPointLabelText;
        this.rallyPointText = rallyPointText;
        this.timeText = timeText;
        this.timelineButton = timelineButton;
        this.onsiteTimeline = onsiteTimeline;
        this.weekDayText = weekDayText;
        this.withdrawBtn = withdrawBtn;
        this.withdrawLayout = withdrawLayout;
    }
}
