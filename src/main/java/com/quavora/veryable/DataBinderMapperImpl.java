/*
 * Turns an inflated layout's root view into the binding object for that layout. getDataBinder
 * looks the layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get a dense internal id from 1
 * to 262, then requires a tag on the root view. It then dispatches on (id − 1) / 50: groups 0 to 3
 * go to four static getBindingForLayouts methods, and groups 4 and 5 (ids 201–262) go to switches
 * written inline. Each case accepts only the exact tag "layout/<name>_0" and otherwise throws
 * IllegalArgumentException naming the layout and the tag it received. Most cases call a binding's
 * (component, view) constructor; the rest fetch a fixed number of views through mapBindings, cast
 * each slot, set dirtyFlags to -1L, clear tags, attach the binding to the root and call
 * invalidateAll. getLayoutId goes the other way, from a tag string back to an owned layout id, and
 * the lookup table is filled by the static initializer before any of these methods can run.
 */
package com.quavora.veryable;

import selnevel.loading.skeleton.view.SkeletonImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.OfferDetailsView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingRowView;
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentAccountReinstatedBinding;
import unnamed.RowQuizTipsListBinding;
import unnamed.FragmentRewardsListBinding;
import unnamed.FragmentTaxFormInfoReviewBinding;
import unnamed.OfferDetailsViewBinding;
import unnamed.LayoutActionButtonBinding;
import unnamed.FragmentBgCheckSummaryOfRightsBinding;
import unnamed.RowBoardingPassAttachmentBinding;
import unnamed.ActivityChooseBrandBinding;
import unnamed.RowHeaderRewardListBinding;
import unnamed.FragmentManageCertificateBinding;
import unnamed.RowOfferListBinding;
import unnamed.ActivityOpDetailsBinding;
import unnamed.FragmentOnBoardingSkillsBinding;
import unnamed.FragmentPerformanceAchievementBinding;
import unnamed.FragmentUpdateNameBinding;
import unnamed.LayoutRandomTipsBinding;
import unnamed.ViewMerchantBinding;
import unnamed.AccountSuspendedBindingImpl;
import unnamed.FragmentDashboardOpsBinding;
import unnamed.ActivityLoginBinding;
import unnamed.RowOpdetailsOpFitBinding;
import unnamed.RowScheduleHeaderBinding;
import unnamed.FragmentSendMoneyPrepBinding;
import unnamed.FragmentTaxFormPreviewBinding;
import unnamed.ExpandedPendingTransactionViewBinding;
import unnamed.FragmentBidWithdrawDialogBinding;
import unnamed.RowBrandListBinding;
import unnamed.ActivityClaimVaultRewardBinding;
import unnamed.RowHoldTransactionBinding;
import unnamed.FragmentManageIndustryBinding;
import unnamed.ContentToolbarBinding;
import unnamed.OnBoardingFormBinding;
import unnamed.FragmentPerformanceBinding;
import unnamed.FragmentUpdatePasswordBinding;
import unnamed.ImageListBinding;
import unnamed.DropdownFieldBinding;
import unnamed.FragmentAccountsListBinding;
import unnamed.FragmentDashboardPayoutBinding;
import unnamed.ActivityAddExternalCompanyBinding;
import unnamed.ActivityTaxFormBinding;
import unnamed.ActivityBackgroundCheckBinding;
import unnamed.ActivityNetspendOrderStatusBinding;
import unnamed.ActivityManageExperienceBinding;
import unnamed.RowOpsHeaderBinding;
import unnamed.RowScheduleListBinding;
import unnamed.FragmentSendMoneyReviewBinding;
import unnamed.FragmentTipsBinding;
import unnamed.ExpandedTransactionViewBinding;
import unnamed.FragmentBoardingPassBinding;
import unnamed.RowBusinessDocumentBinding;
import unnamed.RowInactiveCardBinding;
import unnamed.FragmentManageSkillsBinding;
import unnamed.FragmentOnboardingFaqBinding;
import unnamed.FragmentPerformanceOverallBinding;
import unnamed.FragmentUpdatePhoneBinding;
import unnamed.LayoutResuableViewpagerTemplateBinding;
import unnamed.ViewOnBoardingRowBinding;
import unnamed.ViewRandomTipsPerformanceBinding;
import unnamed.DialogPhoneVerificationBinding;
import unnamed.FragmentActivateCardBinding;
import unnamed.FragmentDashboardScheduleBinding;
import unnamed.ActivityManageSkillsBinding;
import unnamed.LoginEmailBinding;
import unnamed.FragmentSignupFirstStepBinding;
import unnamed.FragmentTransactionsListBinding;
import unnamed.LayoutBidAgreementBinding;
import unnamed.FragmentBusinessRatingViewBinding;
import unnamed.RowCardDesignBinding;
import unnamed.ActivityContactUsBinding;
import unnamed.RowIndustryListBinding;
import unnamed.RowOpsListBinding;
import unnamed.FragmentOnboardingMiddleInitialBinding;
import unnamed.RowShimmerDisclosureBinding;
import unnamed.FragmentPerformanceRatingsAndExperienceBinding;
import unnamed.FragmentTransfersBinding;
import unnamed.FragmentVaultAccountSelectBinding;
import unnamed.LayoutMilestoneViewBinding;
import unnamed.LayoutSkillsViewBinding;
import unnamed.ViewRatingDataBinding;
import unnamed.MarketplaceContentBinding;
import unnamed.LayoutDataBindingImpl;
import unnamed.TaxFormFragmentBinding;
import unnamed.FragmentSignupSecondStepBinding;
import unnamed.LayoutBidInputBinding;
import unnamed.ViewIconBoxBinding;
import unnamed.ViewOtpEntryBinding;
import unnamed.DialogAccountDetailsBinding;
import unnamed.DialogSendMoneyBinding;
import unnamed.FragmentCardsBinding;
import unnamed.RowCertificateListBinding;
import unnamed.OpBidItemBinding;
import unnamed.ProfileFormBinding;
import unnamed.PreReqsBinding;
import unnamed.FragmentTransfersListBinding;
import unnamed.FragmentVaultAgreementsBinding;
import unnamed.LayoutSortByBottomSheetBinding;
import unnamed.ActivityDocumentUploadBinding;
import unnamed.FragmentDisclosuresBinding;
import unnamed.ActivityMilestoneBinding;
import unnamed.RequestPasswordLinkBinding;
import unnamed.RowSubSkillBinding;
import unnamed.ActivityThirdPartySignupBinding;
import unnamed.LayoutBottomSheetAscenStatusBinding;
import unnamed.BottomSheetMoreBinding;
import unnamed.LayoutStateDropdownBinding;
import unnamed.DialogAddAccountManualBinding;
import unnamed.DialogSsnConfirmationBinding;
import unnamed.RowAccountBinding;
import unnamed.FragmentCardsListBinding;
import unnamed.RowCityStateListBinding;
import unnamed.RowLeaderboardHeaderBinding;
import unnamed.ApplicationInfoBinding;
import unnamed.FragmentPreVaultBinding;
import unnamed.FragmentVaultDocumentListBinding;
import unnamed.ActivityDrugScreenBinding;
import unnamed.FragmentEmergencyContactBinding;
import unnamed.RowOrderCardBinding;
import unnamed.RowTransactionBinding;
import unnamed.ActivityUpdateAccountInfoBinding;
import unnamed.LayoutBottomSheetPreReqsBinding;
import unnamed.BottomSheetNoConsentBinding;
import unnamed.LayoutVeryableDrawerBinding;
import unnamed.DialogCardActionsBinding;
import unnamed.FragmentAdditionalVaultApplicationBinding;
import unnamed.RowAccountEmergencyContactBinding;
import unnamed.ActivityAccountInfoBindingImpl;
import unnamed.FragmentCardsPinBindingImpl;
import unnamed.RowClaimedRewardsListBinding;
import unnamed.RowLeaderboardListBinding;
import unnamed.ActivityNotificationFeedBinding;
import unnamed.FragmentMarketplaceBinding;
import unnamed.ProfileBinding;
import unnamed.W9FormBinding;
import unnamed.FragmentProfileBinding;
import unnamed.FragmentVaultInfoBinding;
import unnamed.ViewReliabilityBinding;
import unnamed.ActivityEmergencyContactBinding;
import unnamed.FragmentEmergencyContactListBindingImpl;
import unnamed.RowPaymentListBinding;
import unnamed.RowUnclaimedRewardsListBinding;
import unnamed.ActivityWelcomeBinding;
import unnamed.LayoutBottomSheetProfileCompletionBinding;
import unnamed.ViewCounterpatyBinding;
import unnamed.BottomSheetOperatorOnboardingBinding;
import unnamed.LayoutVeryableDropDownBinding;
import unnamed.DialogConfirmNameBinding;
import unnamed.FragmentAttendanceBinding;
import unnamed.RowActiveCardBinding;
import unnamed.ActivityBadgesBinding;
import unnamed.RowLoadingBinding;
import unnamed.ActivityNotificationRouterBindingImpl;
import unnamed.FragmentMilestoneListBinding;
import unnamed.FragmentOpDetailsBinding;
import unnamed.FragmentQuizQuestionBinding;
import unnamed.FragmentVaultMainBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.ViewReqsRowBinding;
import unnamed.FragmentChatMessagesBinding;
import unnamed.FragmentFacebookButtonBinding;
import unnamed.RowPayoutHeaderBinding;
import unnamed.BottomSheetPhotoUploadOptionsBinding;
import unnamed.FragmentAttendanceGuideBinding;
import unnamed.OpInfoBinding;
import unnamed.ToolbarBinding;
import unnamed.RowMenuItemBinding;
import unnamed.ActivityNotificationSettingsBinding;
import unnamed.FragmentOperatorClubBinding;
import unnamed.RowVaultStatementBinding;
import unnamed.FragmentQuizResultBinding;
import unnamed.FragmentStatementsListBinding;
import unnamed.FragmentVaultNotificationsSettingsBinding;
import unnamed.LayoutContentViewpagerBinding;
import unnamed.BottomSheetAccountsListBinding;
import unnamed.HeaderTransactionBinding;
import unnamed.LayoutWelcomePagerBinding;
import unnamed.ViewSenderBinding;
import unnamed.FragmentCheckInOutBinding;
import unnamed.ActivityExpandMapBinding;
import unnamed.FragmentFaqBinding;
import unnamed.FragmentNewBankConsentBinding;
import unnamed.RowPendingTransactionBinding;
import unnamed.ViewAtmBinding;
import unnamed.ViewDeliverySpeedBinding;
import unnamed.FragmentBackupBinding;
import unnamed.RowAttendanceGuideBinding;
import unnamed.ActivityBusinessOpsListBinding;
import unnamed.RowDisclosureBinding;
import unnamed.RowMilestoneListBinding;
import unnamed.QuizQuestionBinding;
import unnamed.AppBarBinding;
import unnamed.FaqBinding;
import unnamed.TransactionRowBinding;
import unnamed.FragmentRatingBinding;
import unnamed.FragmentVaultResubmitBinding;
import unnamed.BottomSheetAddAccoutBinding;
import unnamed.ViewLabelHorizontalValueBinding;
import unnamed.LayoutWithholdingChecklistBinding;
import unnamed.ViewPreReqsBinding;
import unnamed.FragmentChooseBrandBinding;
import unnamed.FragmentGlossaryBinding;
import unnamed.RowPerformanceBusinessListBinding;
import unnamed.FragmentOrderCardBinding;
import unnamed.ErrorTransactionRowBinding;
import unnamed.ViewBannerBinding;
import unnamed.BottomSheetAgeVerificationBinding;
import unnamed.FragmentBgCheckAcknowledgeBinding;
import unnamed.RowBadgesCategoryBinding;
import unnamed.ActivityBusinessProfileBinding;
import unnamed.RowDocumentListBinding;
import unnamed.NotificationItemBinding;
import unnamed.ToolbarActionButtonBinding;
import unnamed.OnBoardingBottomPanelBinding;
import unnamed.OrderConfirmationBinding;
import unnamed.FragmentRecallBidBinding;
import unnamed.FragmentSubmitBidDialogBinding;
import unnamed.FragmentVaultSupportBinding;
import unnamed.RefreshButtonBinding;
import unnamed.EmptyMapBinding;
import unnamed.DateOfBirthBinding;
import unnamed.ViewLabelValueBinding;
import unnamed.LayoutWorkWeekBinding;
import unnamed.SpinnerLoadingViewBinding;
import unnamed.FragmentClaimVaultRewardBinding;
import unnamed.ActivityFaqBinding;
import unnamed.FragmentGoogleButtonBinding;
import unnamed.RowQuizAnswersListBinding;
import unnamed.ActivitySignupBinding;
import unnamed.BidFormBindingImpl;
import unnamed.ViewCardSelectorBinding;
import unnamed.LayoutOnBoardingBottomPanelViewBinding;
import unnamed.ViewProgressDialogBinding;
import unnamed.ToolbarLayoutBinding;
import unnamed.FragmentBgCheckDisclosureBinding;
import unnamed.RowBadgesHeaderBinding;
import unnamed.ActivityCarouselViewBinding;
import unnamed.RowEmergencyContactBinding;
import unnamed.RowNotificationFeedHeaderBinding;
import unnamed.ActivityOnBoardingQuizReadingMaterialBinding;
import unnamed.FragmentOnBoardingConfidentialBinding;
import unnamed.FragmentOtpBinding;
import unnamed.FragmentReferYourFriendBinding;
import unnamed.FragmentUpdateAddressBinding;
import unnamed.EmptyTransactionViewBinding;
import unnamed.LayoutFilterBottomSheetBinding;
import unnamed.AppBarMainBinding;
import unnamed.FragmentContactUsBinding;
import unnamed.ActivityFragmentHolderBinding;
import unnamed.RowQuizMaterialListBinding;
import unnamed.ActivitySplashBinding;
import unnamed.FragmentSupportBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.LayoutAccountRowBinding;
import unnamed.ViewComingSoonBinding;
import unnamed.LayoutOpDetailsViewBinding;
import unnamed.BottomSheetW2OpBinding;
import unnamed.FragmentBgCheckStatusBinding;
import unnamed.RowBadgesListBinding;
import unnamed.ActivityCheckInOutBinding;
import unnamed.RowFaqExpandableListBinding;
import unnamed.FragmentManageAccountsBinding;
import unnamed.RowOfferCategoryBinding;
import unnamed.ActivityOnboardingBinding;
import unnamed.FragmentOnBoardingRatingInfoBinding;
import unnamed.FragmentPaymentStatusBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentUpdateEmailBinding;
import unnamed.FragmentVryDialogBinding;
import unnamed.BottomSheetMarketplaceBinding;

/**
 * Subclasses DataBinderMapper so the data binding library can ask it for bindings by layout id or
 * tag. All of its state is the static lookup table, and it declares no instance fields, so every
 * instance answers the same way and creating several costs nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and rise by one per layout up to 262. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
   * mine". The number also picks the dispatch group through (id − 1) / 50; for example id 1 gives
   * 0 / 50 = 0 and goes to getBindingForLayouts1To50. If a value changes, its case must move to
   * the switch for the new group, or the lookup succeeds but no case matches and null comes back.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYBADGES = 2;

  private static final int LAYOUT_ACTIVITYBOARDINGPASS = 3;

  private static final int LAYOUT_ACTIVITYBUSINESSOPSLIST = 4;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILE = 5;

  private static final int LAYOUT_ACTIVITYCAROUSELVIEW = 6;

  private static final int LAYOUT_ACTIVITYCHECKINOUT = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEBRAND = 8;

  private static final int LAYOUT_ACTIVITYCLAIMVAULTREWARD = 9;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 10;

  private static final int LAYOUT_ACTIVITYDOCUMENTUPLOAD = 11;

  private static final int LAYOUT_ACTIVITYDRUGSCREEN = 12;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 13;

  private static final int LAYOUT_ACTIVITYEXPANDMAP = 14;

  private static final int LAYOUT_ACTIVITYFAQ = 15;

  private static final int LAYOUT_ACTIVITYFRAGMENTHOLDER = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMANAGEEXPERIENCE = 18;

  private static final int LAYOUT_ACTIVITYMANAGESKILLS = 19;

  private static final int LAYOUT_ACTIVITYMARKETPLACE = 20;

  private static final int LAYOUT_ACTIVITYMILESTONE = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONFEED = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONROUTER = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 24;

  private static final int LAYOUT_ACTIVITYONBOARDINGQUIZ = 25;

  private static final int LAYOUT_ACTIVITYONBOARDINGQUIZLANDING = 26;

  private static final int LAYOUT_ACTIVITYONBOARDINGQUIZREADINGMATERIAL = 27;

  private static final int LAYOUT_ACTIVITYONBOARDING = 28;

  private static final int LAYOUT_ACTIVITYOPDETAILS = 29;

  private static final int LAYOUT_ACTIVITYPREREQSSTATUS = 30;

  private static final int LAYOUT_ACTIVITYREQUESTPASSWORDLINK = 31;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYREWARDSLIST = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSTUDENTBADGING = 36;

  private static final int LAYOUT_ACTIVITYTAXFORM = 37;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYSIGNUP = 38;

  private static final int LAYOUT_ACTIVITYUPDATEACCOUNTINFO = 39;

  private static final int LAYOUT_ACTIVITYWELCOME = 40;

  private static final int LAYOUT_APPBARMAIN = 41;

  private static final int LAYOUT_BOTTOMSHEETACCOUNTSLIST = 42;

  private static final int LAYOUT_BOTTOMSHEETADDACCOUT = 43;

  private static final int LAYOUT_BOTTOMSHEETAGEVERIFICATION = 44;

  private static final int LAYOUT_BOTTOMSHEETMARKETPLACE = 45;

  private static final int LAYOUT_BOTTOMSHEETMORE = 46;

  private static final int LAYOUT_BOTTOMSHEETNOCONSENT = 47;

  private static final int LAYOUT_BOTTOMSHEETOPERATORONBOARDING = 48;

  private static final int LAYOUT_BOTTOMSHEETPHOTOUPLOADOPTIONS = 49;

  /**
   * Id 50 is the last id of group 0, since (50 − 1) / 50 = 0, while 51 gives 50 / 50 = 1.
   * LAYOUT_DIALOGACCOUNTDETAILS on the next line therefore opens getBindingForLayouts51To100.
   */
  private static final int LAYOUT_BOTTOMSHEETW2OP = 50;

  private static final int LAYOUT_DIALOGACCOUNTDETAILS = 51;

  private static final int LAYOUT_DIALOGADDACCOUNTMANUAL = 52;

  private static final int LAYOUT_DIALOGCARDACTIONS = 53;

  private static final int LAYOUT_DIALOGCONFIRMNAME = 54;

  private static final int LAYOUT_DIALOGPHONEVERIFICATION = 55;

  private static final int LAYOUT_DIALOGSENDMONEY = 56;

  private static final int LAYOUT_DIALOGSSNCONFIRMATION = 57;

  private static final int LAYOUT_EMPTYTRANSACTIONVIEW = 58;

  private static final int LAYOUT_ERRORTRANSACTIONROW = 59;

  private static final int LAYOUT_EXPANDEDPENDINGTRANSACTIONVIEW = 60;

  private static final int LAYOUT_EXPANDEDTRANSACTIONVIEW = 61;

  private static final int LAYOUT_FRAGMENTACCOUNTREINSTATED = 62;

  private static final int LAYOUT_FRAGMENTACCOUNTSUSPENDED = 63;

  private static final int LAYOUT_FRAGMENTACCOUNTSLIST = 64;

  private static final int LAYOUT_FRAGMENTACTIVATECARD = 65;

  private static final int LAYOUT_FRAGMENTADDITIONALVAULTAPPLICATION = 66;

  private static final int LAYOUT_FRAGMENTATTENDANCE = 67;

  private static final int LAYOUT_FRAGMENTATTENDANCEGUIDE = 68;

  private static final int LAYOUT_FRAGMENTBACKUP = 69;

  private static final int LAYOUT_FRAGMENTBGCHECKACKNOWLEDGE = 70;

  private static final int LAYOUT_FRAGMENTBGCHECKDISCLOSURE = 71;

  private static final int LAYOUT_FRAGMENTBGCHECKSTATUS = 72;

  private static final int LAYOUT_FRAGMENTBGCHECKSUMMARYOFRIGHTS = 73;

  private static final int LAYOUT_FRAGMENTBIDWITHDRAWDIALOG = 74;

  private static final int LAYOUT_FRAGMENTBOARDINGPASS = 75;

  private static final int LAYOUT_FRAGMENTBUSINESSRATINGVIEW = 76;

  private static final int LAYOUT_FRAGMENTCARDS = 77;

  private static final int LAYOUT_FRAGMENTCARDSLIST = 78;

  private static final int LAYOUT_FRAGMENTCARDSPIN = 79;

  private static final int LAYOUT_FRAGMENTCHATMESSAGES = 80;

  private static final int LAYOUT_FRAGMENTCHECKINOUT = 81;

  private static final int LAYOUT_FRAGMENTCHOOSEBRAND = 82;

  private static final int LAYOUT_FRAGMENTCLAIMVAULTREWARD = 83;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 84;

  private static final int LAYOUT_FRAGMENTDASHBOARDOPS = 85;

  private static final int LAYOUT_FRAGMENTDASHBOARDPAYOUT = 86;

  private static final int LAYOUT_FRAGMENTDASHBOARDSCHEDULE = 87;

  private static final int LAYOUT_FRAGMENTDISCLOSURES = 88;

  private static final int LAYOUT_FRAGMENTEMERGENCYCONTACT = 89;

  private static final int LAYOUT_FRAGMENTEMERGENCYCONTACTLIST = 90;

  private static final int LAYOUT_FRAGMENTFACEBOOKBUTTON = 91;

  private static final int LAYOUT_FRAGMENTFAQ = 92;

  private static final int LAYOUT_FRAGMENTGLOSSARY = 93;

  private static final int LAYOUT_FRAGMENTGOOGLEBUTTON = 94;

  private static final int LAYOUT_FRAGMENTMANAGEACCOUNTS = 95;

  private static final int LAYOUT_FRAGMENTMANAGECERTIFICATE = 96;

  private static final int LAYOUT_FRAGMENTMANAGEINDUSTRY = 97;

  private static final int LAYOUT_FRAGMENTMANAGESKILLS = 98;

  private static final int LAYOUT_FRAGMENTMARKETPLACE = 99;

  /**
   * For id 100, (100 − 1) / 50 = 1, so fragment_milestone_list is still handled in group 1. The
   * next id, 101, gives 100 / 50 = 2 and starts getBindingForLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTMILESTONELIST = 100;

  private static final int LAYOUT_FRAGMENTNEWBANKCONSENT = 101;

  private static final int LAYOUT_FRAGMENTONBOARDINGBUFFERSCREEN = 102;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONFIDENTIAL = 103;

  private static final int LAYOUT_FRAGMENTONBOARDINGRATINGINFO = 104;

  private static final int LAYOUT_FRAGMENTONBOARDINGSKILLS = 105;

  private static final int LAYOUT_FRAGMENTONBOARDINGADDRESS = 106;

  private static final int LAYOUT_FRAGMENTONBOARDINGFAQ = 107;

  private static final int LAYOUT_FRAGMENTONBOARDINGMIDDLEINITIAL = 108;

  private static final int LAYOUT_FRAGMENTONBOARDINGNAME = 109;

  private static final int LAYOUT_FRAGMENTONBOARDINGVAULTAPPLICATION = 110;

  private static final int LAYOUT_FRAGMENTONBOARDINGW9INFO = 111;

  private static final int LAYOUT_FRAGMENTOPDETAILS = 112;

  private static final int LAYOUT_FRAGMENTOPERATORCLUB = 113;

  private static final int LAYOUT_FRAGMENTOPERATORCLUBLEARNMORE = 114;

  private static final int LAYOUT_FRAGMENTORDERCARD = 115;

  private static final int LAYOUT_FRAGMENTOTP = 116;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 117;

  private static final int LAYOUT_FRAGMENTPERFORMANCE = 118;

  private static final int LAYOUT_FRAGMENTPERFORMANCEACHIEVEMENT = 119;

  private static final int LAYOUT_FRAGMENTPERFORMANCEOVERALL = 120;

  private static final int LAYOUT_FRAGMENTPERFORMANCERATINGSANDEXPERIE = 121;

  private static final int LAYOUT_FRAGMENTPREREQS = 122;

  private static final int LAYOUT_FRAGMENTPREVAULT = 123;

  private static final int LAYOUT_FRAGMENTPROFILE = 124;

  private static final int LAYOUT_FRAGMENTQUIZQUESTION = 125;

  private static final int LAYOUT_FRAGMENTQUIZRESULT = 126;

  private static final int LAYOUT_FRAGMENTRATING = 127;

  private static final int LAYOUT_FRAGMENTRECALLBID = 128;

  private static final int LAYOUT_FRAGMENTREFERYOURFRIEND = 129;

  private static final int LAYOUT_FRAGMENTREWARDSLIST = 130;

  private static final int LAYOUT_FRAGMENTSENDMONEYPREP = 131;

  private static final int LAYOUT_FRAGMENTSENDMONEYREVIEW = 132;

  private static final int LAYOUT_FRAGMENTSIGNUPFIRSTSTEP = 133;

  private static final int LAYOUT_FRAGMENTSIGNUPSECONDSTEP = 134;

  private static final int LAYOUT_FRAGMENTSTATEMENTSLIST = 135;

  private static final int LAYOUT_FRAGMENTSUBMITBIDDIALOG = 136;

  private static final int LAYOUT_FRAGMENTSUPPORT = 137;

  private static final int LAYOUT_FRAGMENTTAXFORMINFOREVIEW = 138;

  private static final int LAYOUT_FRAGMENTTAXFORMPREVIEW = 139;

  private static final int LAYOUT_FRAGMENTTIPS = 140;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSLIST = 141;

  private static final int LAYOUT_FRAGMENTTRANSFERS = 142;

  private static final int LAYOUT_FRAGMENTTRANSFERSLIST = 143;

  private static final int LAYOUT_FRAGMENTUPDATEADDRESS = 144;

  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 145;

  private static final int LAYOUT_FRAGMENTUPDATENAME = 146;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 147;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 148;

  private static final int LAYOUT_FRAGMENTVAULTACCOUNTSELECT = 149;

  /**
   * Id 150 closes group 2, since 149 / 50 = 2. Id 151 (fragment_vault_document_list) gives 150 /
   * 50 = 3 and is the first case of getBindingForLayouts151To200.
   */
  private static final int LAYOUT_FRAGMENTVAULTAGREEMENTS = 150;

  private static final int LAYOUT_FRAGMENTVAULTDOCUMENTLIST = 151;

  private static final int LAYOUT_FRAGMENTVAULTINFO = 152;

  private static final int LAYOUT_FRAGMENTVAULTMAIN = 153;

  private static final int LAYOUT_FRAGMENTVAULTNOTIFICATIONSSETTINGS = 154;

  private static final int LAYOUT_FRAGMENTVAULTRESUBMIT = 155;

  private static final int LAYOUT_FRAGMENTVAULTSUPPORT = 156;

  private static final int LAYOUT_FRAGMENTVRYDIALOG = 157;

  private static final int LAYOUT_HEADERTRANSACTION = 158;

  private static final int LAYOUT_LAYOUTACCOUNTROW = 159;

  private static final int LAYOUT_LAYOUTACTIONBUTTON = 160;

  private static final int LAYOUT_LAYOUTATTENDANCEGUIDEPAGER = 161;

  private static final int LAYOUT_LAYOUTBIDAGREEMENT = 162;

  private static final int LAYOUT_LAYOUTBIDINPUT = 163;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETASCENSTATUS = 164;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPREREQS = 165;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPROFILECOMPLETION = 166;

  private static final int LAYOUT_LAYOUTCONTENTVIEWPAGER = 167;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 168;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 169;

  private static final int LAYOUT_LAYOUTMILESTONEVIEW = 170;

  private static final int LAYOUT_LAYOUTONBOARDINGBOTTOMPANELVIEW = 171;

  private static final int LAYOUT_LAYOUTOPDETAILSVIEW = 172;

  private static final int LAYOUT_LAYOUTRANDOMTIPS = 173;

  private static final int LAYOUT_LAYOUTRELATIONSHIPDROPDOWN = 174;

  private static final int LAYOUT_LAYOUTRESUABLEVIEWPAGERTEMPLATE = 175;

  private static final int LAYOUT_LAYOUTSKILLSVIEW = 176;

  private static final int LAYOUT_LAYOUTSORTBYBOTTOMSHEET = 177;

  private static final int LAYOUT_LAYOUTSTATEDROPDOWN = 178;

  private static final int LAYOUT_LAYOUTVERYABLEDRAWER = 179;

  private static final int LAYOUT_LAYOUTVERYABLEDROPDOWN = 180;

  private static final int LAYOUT_LAYOUTWELCOMEPAGER = 181;

  private static final int LAYOUT_LAYOUTWITHHOLDINGCHECKLIST = 182;

  private static final int LAYOUT_LAYOUTWORKWEEK = 183;

  private static final int LAYOUT_OFFERDETAILSVIEW = 184;

  private static final int LAYOUT_ROWACCOUNT = 185;

  private static final int LAYOUT_ROWACCOUNTEMERGENCYCONTACT = 186;

  private static final int LAYOUT_ROWACTIVECARD = 187;

  private static final int LAYOUT_ROWATTENDANCE = 188;

  private static final int LAYOUT_ROWATTENDANCEGUIDE = 189;

  private static final int LAYOUT_ROWBADGESCATEGORY = 190;

  private static final int LAYOUT_ROWBADGESHEADER = 191;

  private static final int LAYOUT_ROWBADGESLIST = 192;

  private static final int LAYOUT_ROWBOARDINGPASSATTACHMENT = 193;

  private static final int LAYOUT_ROWBRANDLIST = 194;

  private static final int LAYOUT_ROWBUSINESSDOCUMENT = 195;

  private static final int LAYOUT_ROWCARDDESIGN = 196;

  private static final int LAYOUT_ROWCERTIFICATELIST = 197;

  private static final int LAYOUT_ROWCITYSTATELIST = 198;

  private static final int LAYOUT_ROWCLAIMEDREWARDSLIST = 199;

  /**
   * Id 200 is the last id of group 3, since 199 / 50 = 3. From 201 on, 200 / 50 = 4, and those
   * layouts are handled by the inline switch under group 4 in getDataBinder, not by a separate
   * static method.
   */
  private static final int LAYOUT_ROWDISCLOSURE = 200;

  private static final int LAYOUT_ROWDOCUMENTLIST = 201;

  private static final int LAYOUT_ROWEMERGENCYCONTACT = 202;

  private static final int LAYOUT_ROWFAQEXPANDABLELIST = 203;

  private static final int LAYOUT_ROWHEADERREWARDLIST = 204;

  private static final int LAYOUT_ROWHOLDTRANSACTION = 205;

  private static final int LAYOUT_ROWINACTIVECARD = 206;

  private static final int LAYOUT_ROWINDUSTRYLIST = 207;

  private static final int LAYOUT_ROWLEADERBOARDHEADER = 208;

  private static final int LAYOUT_ROWLEADERBOARDLIST = 209;

  private static final int LAYOUT_ROWLOADING = 210;

  private static final int LAYOUT_ROWMENUITEM = 211;

  private static final int LAYOUT_ROWMILESTONELIST = 212;

  private static final int LAYOUT_ROWNOTIFICATIONFEEDDATA = 213;

  private static final int LAYOUT_ROWNOTIFICATIONFEEDHEADER = 214;

  private static final int LAYOUT_ROWOFFERCATEGORY = 215;

  private static final int LAYOUT_ROWOFFERLIST = 216;

  private static final int LAYOUT_ROWOPDETAILSOPFIT = 217;

  private static final int LAYOUT_ROWOPSHEADER = 218;

  private static final int LAYOUT_ROWOPSLIST = 219;

  private static final int LAYOUT_ROWOPSLISTLEGACY = 220;

  private static final int LAYOUT_ROWORDERCARD = 221;

  private static final int LAYOUT_ROWPAYMENTLIST = 222;

  private static final int LAYOUT_ROWPAYOUTHEADER = 223;

  private static final int LAYOUT_ROWPENDINGTRANSACTION = 224;

  private static final int LAYOUT_ROWPERFORMANCEBUSINESSLIST = 225;

  private static final int LAYOUT_ROWQUIZANSWERSLIST = 226;

  private static final int LAYOUT_ROWQUIZMATERIALLIST = 227;

  private static final int LAYOUT_ROWQUIZTIPSLIST = 228;

  private static final int LAYOUT_ROWSCHEDULEHEADER = 229;

  private static final int LAYOUT_ROWSCHEDULELIST = 230;

  private static final int LAYOUT_ROWSHIMMERDISCLOSURE = 231;

  private static final int LAYOUT_ROWSHIMMERSTATEMENT = 232;

  private static final int LAYOUT_ROWSUBSKILL = 233;

  private static final int LAYOUT_ROWTRANSACTION = 234;

  private static final int LAYOUT_ROWUNCLAIMEDREWARDSLIST = 235;

  private static final int LAYOUT_ROWVAULTSTATEMENT = 236;

  private static final int LAYOUT_ROWVAULTTRANSACTIONLOADING = 237;

  private static final int LAYOUT_SPINNERLOADINGVIEW = 238;

  private static final int LAYOUT_VIEWATM = 239;

  private static final int LAYOUT_VIEWBANNER = 240;

  private static final int LAYOUT_VIEWCARDSELECTOR = 241;

  private static final int LAYOUT_VIEWCOMINGSOON = 242;

  private static final int LAYOUT_VIEWCOUNTERPATY = 243;

  private static final int LAYOUT_VIEWDELIVERYSPEED = 244;

  private static final int LAYOUT_VIEWEMPTYMAPWITHPINS = 245;

  private static final int LAYOUT_VIEWICONBOX = 246;

  private static final int LAYOUT_VIEWLABELHORIZONTALVALUE = 247;

  private static final int LAYOUT_VIEWLABELVALUE = 248;

  private static final int LAYOUT_VIEWMERCHANT = 249;

  /**
   * Id 250 ends group 4, since 249 / 50 = 4. Ids 251 and up give 5 and are matched in the group 5
   * switch inside getDataBinder.
   */
  private static final int LAYOUT_VIEWONBOARDINGROW = 250;

  private static final int LAYOUT_VIEWOTPENTRY = 251;

  private static final int LAYOUT_VIEWPREREQS = 252;

  private static final int LAYOUT_VIEWPROGRESSDIALOG = 253;

  private static final int LAYOUT_VIEWRANDOMTIPSPERFORMANCE = 254;

  private static final int LAYOUT_VIEWRATINGDATA = 255;

  private static final int LAYOUT_VIEWRELIABILITY = 256;

  private static final int LAYOUT_VIEWREQSROW = 257;

  /**
   * Id 258 is the last id assigned in alphabetical order of layout name. The four ids after it are
   * not sorted with the rest.
   */
  private static final int LAYOUT_VIEWSENDER = 258;

  /**
   * Ids 259 to 262 follow the view_ layouts instead of sitting in alphabetical order. Their group
   * is set only by number: (259 − 1) / 50 = 5, so like 251–258 their cases live in the group 5
   * switch, even though their names begin with "activity".
   */
  private static final int LAYOUT_ACTIVITYADDEXTERNALCOMPANY = 259;

  private static final int LAYOUT_ACTIVITYTAXFORMW9 = 260;

  private static final int LAYOUT_ACTIVITYBACKGROUNDCHECK = 261;

  /**
   * 262 is the highest internal id, and (262 − 1) / 50 = 5. No id reaches group 6, which is why
   * getDataBinder has no branch past group 5. A 301st layout would need a new branch there.
   */
  private static final int LAYOUT_ACTIVITYNETSPENDORDERSTATUS = 262;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. Both getDataBinder
   * overloads and getLayoutId read it, and a result of 0 (key absent) means the layout is not
   * handled here. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup costs O(log n) and needs no Integer boxing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(258);

  static {
    // Runs once when the class initializes, before any static method can be called or any instance
    // built. Each put pairs one layout resource with its internal id. The order of the puts does
    // not affect lookups, because SparseIntArray orders by key. Adding a layout takes three
    // matching edits: a constant, a put here, and a case in the switch for the group its id falls
    // in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badges, LAYOUT_ACTIVITYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_pass, LAYOUT_ACTIVITYBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_ops_list, LAYOUT_ACTIVITYBUSINESSOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_profile, LAYOUT_ACTIVITYBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carousel_view, LAYOUT_ACTIVITYCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in_out, LAYOUT_ACTIVITYCHECKINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_brand, LAYOUT_ACTIVITYCHOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_vault_reward, LAYOUT_ACTIVITYCLAIMVAULTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_upload, LAYOUT_ACTIVITYDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug_screen, LAYOUT_ACTIVITYDRUGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expand_map, LAYOUT_ACTIVITYEXPANDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_holder, LAYOUT_ACTIVITYFRAGMENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_experience, LAYOUT_ACTIVITYMANAGEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_skills, LAYOUT_ACTIVITYMANAGESKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketplace, LAYOUT_ACTIVITYMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_milestone, LAYOUT_ACTIVITYMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_feed, LAYOUT_ACTIVITYNOTIFICATIONFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_router, LAYOUT_ACTIVITYNOTIFICATIONROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_quiz, LAYOUT_ACTIVITYONBOARDINGQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_quiz_landing, LAYOUT_ACTIVITYONBOARDINGQUIZLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_quiz_reading_material, LAYOUT_ACTIVITYONBOARDINGQUIZREADINGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_details, LAYOUT_ACTIVITYOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_reqs_status, LAYOUT_ACTIVITYPREREQSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_password_link, LAYOUT_ACTIVITYREQUESTPASSWORDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_list, LAYOUT_ACTIVITYREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_badging, LAYOUT_ACTIVITYSTUDENTBADGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_form, LAYOUT_ACTIVITYTAXFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_signup, LAYOUT_ACTIVITYTHIRDPARTYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_account_info, LAYOUT_ACTIVITYUPDATEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_accounts_list, LAYOUT_BOTTOMSHEETACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_accout, LAYOUT_BOTTOMSHEETADDACCOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_age_verification, LAYOUT_BOTTOMSHEETAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_marketplace, LAYOUT_BOTTOMSHEETMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_more, LAYOUT_BOTTOMSHEETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_no_consent, LAYOUT_BOTTOMSHEETNOCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_operator_onboarding, LAYOUT_BOTTOMSHEETOPERATORONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_photo_upload_options, LAYOUT_BOTTOMSHEETPHOTOUPLOADOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_w2_op, LAYOUT_BOTTOMSHEETW2OP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_details, LAYOUT_DIALOGACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_account_manual, LAYOUT_DIALOGADDACCOUNTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_actions, LAYOUT_DIALOGCARDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_name, LAYOUT_DIALOGCONFIRMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_verification, LAYOUT_DIALOGPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_money, LAYOUT_DIALOGSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ssn_confirmation, LAYOUT_DIALOGSSNCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_transaction_view, LAYOUT_EMPTYTRANSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_transaction_row, LAYOUT_ERRORTRANSACTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expanded_pending_transaction_view, LAYOUT_EXPANDEDPENDINGTRANSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expanded_transaction_view, LAYOUT_EXPANDEDTRANSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_reinstated, LAYOUT_FRAGMENTACCOUNTREINSTATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_suspended, LAYOUT_FRAGMENTACCOUNTSUSPENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts_list, LAYOUT_FRAGMENTACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_card, LAYOUT_FRAGMENTACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_vault_application, LAYOUT_FRAGMENTADDITIONALVAULTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_guide, LAYOUT_FRAGMENTATTENDANCEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup, LAYOUT_FRAGMENTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bg_check_acknowledge, LAYOUT_FRAGMENTBGCHECKACKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bg_check_disclosure, LAYOUT_FRAGMENTBGCHECKDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bg_check_status, LAYOUT_FRAGMENTBGCHECKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bg_check_summary_of_rights, LAYOUT_FRAGMENTBGCHECKSUMMARYOFRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bid_withdraw_dialog, LAYOUT_FRAGMENTBIDWITHDRAWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass, LAYOUT_FRAGMENTBOARDINGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_rating_view, LAYOUT_FRAGMENTBUSINESSRATINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_list, LAYOUT_FRAGMENTCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_pin, LAYOUT_FRAGMENTCARDSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_messages, LAYOUT_FRAGMENTCHATMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_out, LAYOUT_FRAGMENTCHECKINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_brand, LAYOUT_FRAGMENTCHOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_vault_reward, LAYOUT_FRAGMENTCLAIMVAULTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_ops, LAYOUT_FRAGMENTDASHBOARDOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_payout, LAYOUT_FRAGMENTDASHBOARDPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_schedule, LAYOUT_FRAGMENTDASHBOARDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disclosures, LAYOUT_FRAGMENTDISCLOSURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_contact, LAYOUT_FRAGMENTEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emergency_contact_list, LAYOUT_FRAGMENTEMERGENCYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_button, LAYOUT_FRAGMENTFACEBOOKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glossary, LAYOUT_FRAGMENTGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_button, LAYOUT_FRAGMENTGOOGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_accounts, LAYOUT_FRAGMENTMANAGEACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_certificate, LAYOUT_FRAGMENTMANAGECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_industry, LAYOUT_FRAGMENTMANAGEINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_skills, LAYOUT_FRAGMENTMANAGESKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketplace, LAYOUT_FRAGMENTMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_milestone_list, LAYOUT_FRAGMENTMILESTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bank_consent, LAYOUT_FRAGMENTNEWBANKCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_buffer_screen, LAYOUT_FRAGMENTONBOARDINGBUFFERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_confidential, LAYOUT_FRAGMENTONBOARDINGCONFIDENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_rating_info, LAYOUT_FRAGMENTONBOARDINGRATINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_skills, LAYOUT_FRAGMENTONBOARDINGSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_address, LAYOUT_FRAGMENTONBOARDINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_faq, LAYOUT_FRAGMENTONBOARDINGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_middle_initial, LAYOUT_FRAGMENTONBOARDINGMIDDLEINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_name, LAYOUT_FRAGMENTONBOARDINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_vault_application, LAYOUT_FRAGMENTONBOARDINGVAULTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_w9_info, LAYOUT_FRAGMENTONBOARDINGW9INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_op_details, LAYOUT_FRAGMENTOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_club, LAYOUT_FRAGMENTOPERATORCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_club_learn_more, LAYOUT_FRAGMENTOPERATORCLUBLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_card, LAYOUT_FRAGMENTORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_achievement, LAYOUT_FRAGMENTPERFORMANCEACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_overall, LAYOUT_FRAGMENTPERFORMANCEOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_ratings_and_experience, LAYOUT_FRAGMENTPERFORMANCERATINGSANDEXPERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_reqs, LAYOUT_FRAGMENTPREREQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_vault, LAYOUT_FRAGMENTPREVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_question, LAYOUT_FRAGMENTQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_result, LAYOUT_FRAGMENTQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recall_bid, LAYOUT_FRAGMENTRECALLBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_your_friend, LAYOUT_FRAGMENTREFERYOURFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_list, LAYOUT_FRAGMENTREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_money_prep, LAYOUT_FRAGMENTSENDMONEYPREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_money_review, LAYOUT_FRAGMENTSENDMONEYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_first_step, LAYOUT_FRAGMENTSIGNUPFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_second_step, LAYOUT_FRAGMENTSIGNUPSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements_list, LAYOUT_FRAGMENTSTATEMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_bid_dialog, LAYOUT_FRAGMENTSUBMITBIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_form_info_review, LAYOUT_FRAGMENTTAXFORMINFOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_form_preview, LAYOUT_FRAGMENTTAXFORMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_list, LAYOUT_FRAGMENTTRANSACTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfers, LAYOUT_FRAGMENTTRANSFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfers_list, LAYOUT_FRAGMENTTRANSFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_address, LAYOUT_FRAGMENTUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_name, LAYOUT_FRAGMENTUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_account_select, LAYOUT_FRAGMENTVAULTACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_agreements, LAYOUT_FRAGMENTVAULTAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_document_list, LAYOUT_FRAGMENTVAULTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_info, LAYOUT_FRAGMENTVAULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_main, LAYOUT_FRAGMENTVAULTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_notifications_settings, LAYOUT_FRAGMENTVAULTNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_resubmit, LAYOUT_FRAGMENTVAULTRESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_support, LAYOUT_FRAGMENTVAULTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vry_dialog, LAYOUT_FRAGMENTVRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_transaction, LAYOUT_HEADERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_row, LAYOUT_LAYOUTACCOUNTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_button, LAYOUT_LAYOUTACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attendance_guide_pager, LAYOUT_LAYOUTATTENDANCEGUIDEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bid_agreement, LAYOUT_LAYOUTBIDAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bid_input, LAYOUT_LAYOUTBIDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_ascen_status, LAYOUT_LAYOUTBOTTOMSHEETASCENSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_pre_reqs, LAYOUT_LAYOUTBOTTOMSHEETPREREQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_profile_completion, LAYOUT_LAYOUTBOTTOMSHEETPROFILECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_viewpager, LAYOUT_LAYOUTCONTENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_milestone_view, LAYOUT_LAYOUTMILESTONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_boarding_bottom_panel_view, LAYOUT_LAYOUTONBOARDINGBOTTOMPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_op_details_view, LAYOUT_LAYOUTOPDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_random_tips, LAYOUT_LAYOUTRANDOMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relationship_dropdown, LAYOUT_LAYOUTRELATIONSHIPDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resuable_viewpager_template, LAYOUT_LAYOUTRESUABLEVIEWPAGERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skills_view, LAYOUT_LAYOUTSKILLSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_by_bottom_sheet, LAYOUT_LAYOUTSORTBYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_dropdown, LAYOUT_LAYOUTSTATEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_veryable_drawer, LAYOUT_LAYOUTVERYABLEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_veryable_drop_down, LAYOUT_LAYOUTVERYABLEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome_pager, LAYOUT_LAYOUTWELCOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withholding_checklist, LAYOUT_LAYOUTWITHHOLDINGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_week, LAYOUT_LAYOUTWORKWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_details_view, LAYOUT_OFFERDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account, LAYOUT_ROWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_emergency_contact, LAYOUT_ROWACCOUNTEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_active_card, LAYOUT_ROWACTIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendance, LAYOUT_ROWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendance_guide, LAYOUT_ROWATTENDANCEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_badges_category, LAYOUT_ROWBADGESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_badges_header, LAYOUT_ROWBADGESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_badges_list, LAYOUT_ROWBADGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_boarding_pass_attachment, LAYOUT_ROWBOARDINGPASSATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_brand_list, LAYOUT_ROWBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_business_document, LAYOUT_ROWBUSINESSDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_design, LAYOUT_ROWCARDDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_certificate_list, LAYOUT_ROWCERTIFICATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_city_state_list, LAYOUT_ROWCITYSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_claimed_rewards_list, LAYOUT_ROWCLAIMEDREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_disclosure, LAYOUT_ROWDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_list, LAYOUT_ROWDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_emergency_contact, LAYOUT_ROWEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq_expandable_list, LAYOUT_ROWFAQEXPANDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_reward_list, LAYOUT_ROWHEADERREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hold_transaction, LAYOUT_ROWHOLDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inactive_card, LAYOUT_ROWINACTIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_industry_list, LAYOUT_ROWINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leaderboard_header, LAYOUT_ROWLEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leaderboard_list, LAYOUT_ROWLEADERBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading, LAYOUT_ROWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_menu_item, LAYOUT_ROWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_milestone_list, LAYOUT_ROWMILESTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_feed_data, LAYOUT_ROWNOTIFICATIONFEEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_feed_header, LAYOUT_ROWNOTIFICATIONFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_category, LAYOUT_ROWOFFERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_list, LAYOUT_ROWOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_opdetails_op_fit, LAYOUT_ROWOPDETAILSOPFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ops_header, LAYOUT_ROWOPSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ops_list, LAYOUT_ROWOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ops_list_legacy, LAYOUT_ROWOPSLISTLEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_card, LAYOUT_ROWORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_list, LAYOUT_ROWPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payout_header, LAYOUT_ROWPAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_transaction, LAYOUT_ROWPENDINGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_performance_business_list, LAYOUT_ROWPERFORMANCEBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quiz_answers_list, LAYOUT_ROWQUIZANSWERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quiz_material_list, LAYOUT_ROWQUIZMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quiz_tips_list, LAYOUT_ROWQUIZTIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_header, LAYOUT_ROWSCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule_list, LAYOUT_ROWSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_disclosure, LAYOUT_ROWSHIMMERDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_statement, LAYOUT_ROWSHIMMERSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_skill, LAYOUT_ROWSUBSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_unclaimed_rewards_list, LAYOUT_ROWUNCLAIMEDREWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vault_statement, LAYOUT_ROWVAULTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vault_transaction_loading, LAYOUT_ROWVAULTTRANSACTIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_loading_view, LAYOUT_SPINNERLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_atm, LAYOUT_VIEWATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_selector, LAYOUT_VIEWCARDSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coming_soon, LAYOUT_VIEWCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_counterpaty, LAYOUT_VIEWCOUNTERPATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_speed, LAYOUT_VIEWDELIVERYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_map_with_pins, LAYOUT_VIEWEMPTYMAPWITHPINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_box, LAYOUT_VIEWICONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_horizontal_value, LAYOUT_VIEWLABELHORIZONTALVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_value, LAYOUT_VIEWLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant, LAYOUT_VIEWMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_on_boarding_row, LAYOUT_VIEWONBOARDINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_otp_entry, LAYOUT_VIEWOTPENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pre_reqs, LAYOUT_VIEWPREREQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_dialog, LAYOUT_VIEWPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_random_tips_performance, LAYOUT_VIEWRANDOMTIPSPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_data, LAYOUT_VIEWRATINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reliability, LAYOUT_VIEWRELIABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reqs_row, LAYOUT_VIEWREQSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sender, LAYOUT_VIEWSENDER);
    // These four puts register ids 259–262. They follow the same rule as the rest: the R.layout
    // field must exist, and the matching case must sit in the group 5 switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_external_company, LAYOUT_ACTIVITYADDEXTERNALCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_form_w9, LAYOUT_ACTIVITYTAXFORMW9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_check, LAYOUT_ACTIVITYBACKGROUNDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_netspend_order_status, LAYOUT_ACTIVITYNETSPENDORDERSTATUS);
  }

  /**
   * Builds the binding for internal ids 1–50, the activity layouts through bottom_sheet_w2_op.
   * getDataBinder calls it only after confirming the tag is non-null. Each case compares the tag
   * with the single string its layout accepts. It returns a new binding on a match and throws
   * IllegalArgumentException otherwise, so no case falls through to the next. The method is public
   * and static, so it can also be called directly; a null tag then fails the comparison and throws
   * with "Received: null". An id outside 1–50 matches no case and yields null.
   */
  public static ViewDataBinding getBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Switches on the internal id, not the resource id. R.layout values are not compile-time
      // constants in every build setup, while these private static final ints are, so only they
      // can be case labels.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          // The literal sits on the left of equals, so a tag of any type, String or not, simply
          // compares unequal and does not cause a NullPointerException or ClassCastException. For
          // example, tag "layout/activity_account_info_0" builds ActivityAccountInfoBindingImpl,
          // while "layout/activity_badges_0" arriving here throws with a message naming
          // activity_account_info.
          if ("layout/activity_account_info_0".equals(tag)) {
            // Like activity_notification_router, fragment_account_suspended, fragment_cards_pin,
            // fragment_emergency_contact_list, fragment_submit_bid_dialog and
            // row_shimmer_statement, this layout is bound by a class ending in Impl. A search for
            // a class named only "…Binding" will miss it.
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          // Reached with a non-null tag that is not this layout's exact string, for example one
          // whose suffix is not "_0" or whose folder prefix differs from "layout/". The message
          // includes the received tag, so a mismatch between the inflated view and the requested
          // layout id can be traced from the log. Every case in this class ends with the same
          // pattern.
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBADGES: {
          if ("layout/activity_badges_0".equals(tag)) {
            return new ActivityBadgesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOARDINGPASS: {
          if ("layout/activity_boarding_pass_0".equals(tag)) {
            // The layout activity_boarding_pass is bound by ToolbarBinding, a class whose name
            // does not follow the layout's. Anyone changing either one should start from this
            // case, not from a search by name.
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSOPSLIST: {
          if ("layout/activity_business_ops_list_0".equals(tag)) {
            return new ActivityBusinessOpsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_ops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSPROFILE: {
          if ("layout/activity_business_profile_0".equals(tag)) {
            return new ActivityBusinessProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAROUSELVIEW: {
          if ("layout/activity_carousel_view_0".equals(tag)) {
            // Asks for 4 slots. The count must be one more than the highest index read below (3);
            // a smaller count gives an array too short for boundViews[3] and throws
            // ArrayIndexOutOfBoundsException. The binding's viewsWithIds array is passed as the
            // last argument.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ActivityCarouselViewBinding.viewsWithIds);
            // Slot numbers, not the order of these lines, tie each view to its type. Slot 0 is the
            // root ConstraintLayout, 1 the ViewPager2, 2 the TabLayout and 3 the VryActionButton.
            // If the layout changes the view type at any slot, the matching cast throws
            // ClassCastException before the binding exists.
            VryActionButton actionButton = (VryActionButton) boundViews[3];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            TabLayout tabLayout = (TabLayout) boundViews[2];
            ViewPager2 viewPager = (ViewPager2) boundViews[1];
            // The constructor takes the views in its own order (button, root, tabs, pager), which
            // differs from slot order. A view added to this layout must be read at its slot and
            // also passed at the right constructor position.
            ActivityCarouselViewBinding binding = new ActivityCarouselViewBinding(component, view, actionButton, rootLayout, tabLayout, viewPager);
            // -1L has all 64 bits set, so every bit the binding checks in dirtyFlags reads as set
            // until its first pass clears them. Every hand-wired case below does the same thing
            // right after construction.
            binding.dirtyFlags = -1L;
            // Clears the root layout's plain tag once the view has been collected, so later
            // getTag() calls on it return null. The binding is then attached to the root on the
            // next line.
            binding.rootLayout.setTag(null);
            // Records this binding on the root view. This happens before invalidateAll, so the
            // view already points to its binding when the refresh is requested.
            binding.setRootTag(view);
            // The refresh is requested last, after the flags and tags are in place, and then the
            // binding is returned to getDataBinder.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_carousel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINOUT: {
          if ("layout/activity_check_in_out_0".equals(tag)) {
            // A single slot and no viewsWithIds array: index 0 is the root FrameLayout, cast and
            // passed straight in. Inside the binding it is held as rootContainer, which is the
            // field whose tag is cleared below.
            FrameLayout rootLayout = (FrameLayout) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0];
            ActivityCheckInOutBinding binding = new ActivityCheckInOutBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_check_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEBRAND: {
          if ("layout/activity_choose_brand_0".equals(tag)) {
            return new ActivityChooseBrandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMVAULTREWARD: {
          if ("layout/activity_claim_vault_reward_0".equals(tag)) {
            return new ActivityClaimVaultRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_vault_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTUPLOAD: {
          if ("layout/activity_document_upload_0".equals(tag)) {
            return new ActivityDocumentUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRUGSCREEN: {
          if ("layout/activity_drug_screen_0".equals(tag)) {
            return new ActivityDrugScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
          if ("layout/activity_emergency_contact_0".equals(tag)) {
            return new ActivityEmergencyContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDMAP: {
          if ("layout/activity_expand_map_0".equals(tag)) {
            return new ActivityExpandMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expand_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTHOLDER: {
          if ("layout/activity_fragment_holder_0".equals(tag)) {
            return new ActivityFragmentHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEEXPERIENCE: {
          if ("layout/activity_manage_experience_0".equals(tag)) {
            return new ActivityManageExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESKILLS: {
          if ("layout/activity_manage_skills_0".equals(tag)) {
            return new ActivityManageSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETPLACE: {
          if ("layout/activity_marketplace_0".equals(tag)) {
            // The layout activity_marketplace is bound by MarketplaceContentBinding, which is
            // separate from fragment_marketplace's FragmentMarketplaceBinding (id 99) and
            // bottom_sheet_marketplace's BottomSheetMarketplaceBinding (id 45).
            return new MarketplaceContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketplace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILESTONE: {
          if ("layout/activity_milestone_0".equals(tag)) {
            return new ActivityMilestoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONFEED: {
          if ("layout/activity_notification_feed_0".equals(tag)) {
            return new ActivityNotificationFeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONROUTER: {
          if ("layout/activity_notification_router_0".equals(tag)) {
            return new ActivityNotificationRouterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_router is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGQUIZ: {
          if ("layout/activity_on_boarding_quiz_0".equals(tag)) {
            // The layout activity_on_boarding_quiz is bound by QuizQuestionBinding. The layout
            // fragment_quiz_question (id 125) has its own FragmentQuizQuestionBinding, so the two
            // similar names refer to different layouts.
            return new QuizQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGQUIZLANDING: {
          if ("layout/activity_on_boarding_quiz_landing_0".equals(tag)) {
            // The layout activity_on_boarding_quiz_landing is bound by ToolbarActionButtonBinding,
            // not by a class named after the layout.
            return new ToolbarActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_quiz_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGQUIZREADINGMATERIAL: {
          if ("layout/activity_on_boarding_quiz_reading_material_0".equals(tag)) {
            return new ActivityOnBoardingQuizReadingMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_quiz_reading_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPDETAILS: {
          if ("layout/activity_op_details_0".equals(tag)) {
            return new ActivityOpDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_op_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREREQSSTATUS: {
          if ("layout/activity_pre_reqs_status_0".equals(tag)) {
            // The layout activity_pre_reqs_status is bound by ContentToolbarBinding. Neither
            // fragment_pre_reqs (PreReqsBinding) nor view_pre_reqs (ViewPreReqsBinding) shares its
            // class.
            return new ContentToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_reqs_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTPASSWORDLINK: {
          if ("layout/activity_request_password_link_0".equals(tag)) {
            return new RequestPasswordLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_password_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            // The layout activity_reset_password is bound by ProfileBinding. This is a different
            // class from ProfileFormBinding (fragment_onboarding_name) and FragmentProfileBinding
            // (fragment_profile).
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSLIST: {
          if ("layout/activity_rewards_list_0".equals(tag)) {
            // The layout activity_rewards_list is bound by AppBarBinding, while app_bar_main uses
            // AppBarMainBinding and fragment_rewards_list uses FragmentRewardsListBinding.
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            // Four slots: 0 is the root ScrollView, 1 a LinearLayout, 2 an AppCompatImageView and
            // 3 a ViewPager2. All four casts run here, so each slot must still hold its type even
            // where the view is not handed on.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, ActivitySignupBinding.viewsWithIds);
            ScrollView scrollView = (ScrollView) boundViews[0];
            AppCompatImageView logoImage = (AppCompatImageView) boundViews[2];
            LinearLayout contentLayout = (LinearLayout) boundViews[1];
            ViewPager2 viewPager = (ViewPager2) boundViews[3];
            // ActivitySignupBinding's constructor takes the root ScrollView and the ViewPager2.
            // The ScrollView is the field whose tag is cleared next.
            ActivitySignupBinding binding = new ActivitySignupBinding(component, view, scrollView, viewPager);
            binding.dirtyFlags = -1L;
            binding.scrollView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTBADGING: {
          if ("layout/activity_student_badging_0".equals(tag)) {
            // The layout activity_student_badging is bound by LoginEmailBinding, not by a class
            // named after the layout.
            return new LoginEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_badging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXFORM: {
          if ("layout/activity_tax_form_0".equals(tag)) {
            // The layout activity_tax_form is bound by TaxFormFragmentBinding. The similar
            // activity_tax_form_w9 (id 260) is the one that gets ActivityTaxFormBinding, so the
            // names cross over between the two layouts.
            return new TaxFormFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTYSIGNUP: {
          if ("layout/activity_third_party_signup_0".equals(tag)) {
            return new ActivityThirdPartySignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEACCOUNTINFO: {
          if ("layout/activity_update_account_info_0".equals(tag)) {
            return new ActivityUpdateAccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACCOUNTSLIST: {
          if ("layout/bottom_sheet_accounts_list_0".equals(tag)) {
            return new BottomSheetAccountsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_accounts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDACCOUT: {
          if ("layout/bottom_sheet_add_accout_0".equals(tag)) {
            return new BottomSheetAddAccoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_accout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAGEVERIFICATION: {
          if ("layout/bottom_sheet_age_verification_0".equals(tag)) {
            // The layout bottom_sheet_age_verification is bound by DateOfBirthBinding, not by a
            // class named after the layout.
            return new DateOfBirthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_age_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMARKETPLACE: {
          if ("layout/bottom_sheet_marketplace_0".equals(tag)) {
            // Two slots: 0 is the root ConstraintLayout and 1 is the app's OfferDetailsView. Both
            // views go to the constructor in slot order, and only the root's tag is cleared
            // afterwards.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, BottomSheetMarketplaceBinding.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            OfferDetailsView offerDetailsView = (OfferDetailsView) boundViews[1];
            BottomSheetMarketplaceBinding binding = new BottomSheetMarketplaceBinding(component, view, rootLayout, offerDetailsView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_marketplace is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMORE: {
          if ("layout/bottom_sheet_more_0".equals(tag)) {
            return new BottomSheetMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOCONSENT: {
          if ("layout/bottom_sheet_no_consent_0".equals(tag)) {
            return new BottomSheetNoConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_no_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPERATORONBOARDING: {
          if ("layout/bottom_sheet_operator_onboarding_0".equals(tag)) {
            // Six slots in this order: 0 the root LinearLayoutCompat, 1 title, 2 subtitle, 3 icon,
            // 4 description, 5 button. The constructor lists them as description, subtitle, icon,
            // button, root, title. Three of them are TextViews, so a swapped index or argument
            // passes every cast and only shows up as text in the wrong place.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, BottomSheetOperatorOnboardingBinding.viewsWithIds);
            TextView descriptionText = (TextView) boundViews[4];
            TextView subtitleText = (TextView) boundViews[2];
            AppCompatImageView iconImage = (AppCompatImageView) boundViews[3];
            VryActionButton actionButton = (VryActionButton) boundViews[5];
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
            TextView titleText = (TextView) boundViews[1];
            BottomSheetOperatorOnboardingBinding binding = new BottomSheetOperatorOnboardingBinding(component, view, descriptionText, subtitleText, iconImage, actionButton, rootLayout, titleText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_operator_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPHOTOUPLOADOPTIONS: {
          if ("layout/bottom_sheet_photo_upload_options_0".equals(tag)) {
            return new BottomSheetPhotoUploadOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_photo_upload_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETW2OP: {
          if ("layout/bottom_sheet_w2_op_0".equals(tag)) {
            return new BottomSheetW2OpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_w2_op is invalid. Received: " + tag);
        }
      }
      // Null means localizedLayoutId is not in 1–50. getDataBinder never passes such an id here,
      // because its group test sends only those ids to this method.
      return null;
  }

  /**
   * Builds bindings for internal ids 51–100, from dialog_account_details to
   * fragment_milestone_list. The contract matches getBindingForLayouts1To50: an exact tag match,
   * or IllegalArgumentException, and null for an id outside the range. Three cases wire their
   * views by hand (fragment_account_reinstated, fragment_attendance_guide, fragment_cards). The
   * rest pass only the component and root view to the binding's constructor, and nothing else is
   * set up here for them.
   */
  public static ViewDataBinding getBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGACCOUNTDETAILS: {
          if ("layout/dialog_account_details_0".equals(tag)) {
            return new DialogAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDACCOUNTMANUAL: {
          if ("layout/dialog_add_account_manual_0".equals(tag)) {
            return new DialogAddAccountManualBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_account_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDACTIONS: {
          if ("layout/dialog_card_actions_0".equals(tag)) {
            return new DialogCardActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMNAME: {
          if ("layout/dialog_confirm_name_0".equals(tag)) {
            return new DialogConfirmNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEVERIFICATION: {
          if ("layout/dialog_phone_verification_0".equals(tag)) {
            return new DialogPhoneVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDMONEY: {
          if ("layout/dialog_send_money_0".equals(tag)) {
            return new DialogSendMoneyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSSNCONFIRMATION: {
          if ("layout/dialog_ssn_confirmation_0".equals(tag)) {
            return new DialogSsnConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ssn_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTRANSACTIONVIEW: {
          if ("layout/empty_transaction_view_0".equals(tag)) {
            return new EmptyTransactionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_transaction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORTRANSACTIONROW: {
          if ("layout/error_transaction_row_0".equals(tag)) {
            return new ErrorTransactionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_transaction_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDEDPENDINGTRANSACTIONVIEW: {
          if ("layout/expanded_pending_transaction_view_0".equals(tag)) {
            return new ExpandedPendingTransactionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expanded_pending_transaction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDEDTRANSACTIONVIEW: {
          if ("layout/expanded_transaction_view_0".equals(tag)) {
            return new ExpandedTransactionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expanded_transaction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTREINSTATED: {
          if ("layout/fragment_account_reinstated_0".equals(tag)) {
            // The single-slot form written as one expression: mapBindings(..., 1, null, null)[0]
            // is the root. It is cast to LinearLayoutCompat and held as rootContainer, whose tag
            // the next lines clear.
            FragmentAccountReinstatedBinding binding = new FragmentAccountReinstatedBinding(component, view, (LinearLayoutCompat) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.rootContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_account_reinstated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSUSPENDED: {
          if ("layout/fragment_account_suspended_0".equals(tag)) {
            // This layout is bound to AccountSuspendedBindingImpl.
            return new AccountSuspendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_suspended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSLIST: {
          if ("layout/fragment_accounts_list_0".equals(tag)) {
            return new FragmentAccountsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATECARD: {
          if ("layout/fragment_activate_card_0".equals(tag)) {
            return new FragmentActivateCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALVAULTAPPLICATION: {
          if ("layout/fragment_additional_vault_application_0".equals(tag)) {
            return new FragmentAdditionalVaultApplicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_vault_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCE: {
          if ("layout/fragment_attendance_0".equals(tag)) {
            return new FragmentAttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCEGUIDE: {
          if ("layout/fragment_attendance_guide_0".equals(tag)) {
            // Same four-slot arrangement and types as activity_carousel_view: root
            // ConstraintLayout at 0, ViewPager2 at 1, TabLayout at 2, VryActionButton at 3. Each
            // case casts by its own indexes, so a change to one layout's slots must be made in its
            // own case and does not carry over to the other.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, FragmentAttendanceGuideBinding.viewsWithIds);
            VryActionButton actionButton = (VryActionButton) boundViews[3];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            TabLayout tabLayout = (TabLayout) boundViews[2];
            ViewPager2 viewPager = (ViewPager2) boundViews[1];
            FragmentAttendanceGuideBinding binding = new FragmentAttendanceGuideBinding(component, view, actionButton, rootLayout, tabLayout, viewPager);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUP: {
          if ("layout/fragment_backup_0".equals(tag)) {
            return new FragmentBackupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBGCHECKACKNOWLEDGE: {
          if ("layout/fragment_bg_check_acknowledge_0".equals(tag)) {
            return new FragmentBgCheckAcknowledgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bg_check_acknowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBGCHECKDISCLOSURE: {
          if ("layout/fragment_bg_check_disclosure_0".equals(tag)) {
            return new FragmentBgCheckDisclosureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bg_check_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBGCHECKSTATUS: {
          if ("layout/fragment_bg_check_status_0".equals(tag)) {
            return new FragmentBgCheckStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bg_check_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBGCHECKSUMMARYOFRIGHTS: {
          if ("layout/fragment_bg_check_summary_of_rights_0".equals(tag)) {
            return new FragmentBgCheckSummaryOfRightsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bg_check_summary_of_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIDWITHDRAWDIALOG: {
          if ("layout/fragment_bid_withdraw_dialog_0".equals(tag)) {
            return new FragmentBidWithdrawDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bid_withdraw_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARDINGPASS: {
          if ("layout/fragment_boarding_pass_0".equals(tag)) {
            return new FragmentBoardingPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSRATINGVIEW: {
          if ("layout/fragment_business_rating_view_0".equals(tag)) {
            return new FragmentBusinessRatingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_rating_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDS: {
          if ("layout/fragment_cards_0".equals(tag)) {
            // Here the root view in slot 0 is a FragmentContainerView, held by the binding as
            // fragmentContainer. fragment_transfers (id 142) has the same shape but names its
            // field rootContainer.
            FragmentCardsBinding binding = new FragmentCardsBinding(component, view, (FragmentContainerView) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.fragmentContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSLIST: {
          if ("layout/fragment_cards_list_0".equals(tag)) {
            return new FragmentCardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSPIN: {
          if ("layout/fragment_cards_pin_0".equals(tag)) {
            return new FragmentCardsPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMESSAGES: {
          if ("layout/fragment_chat_messages_0".equals(tag)) {
            return new FragmentChatMessagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINOUT: {
          if ("layout/fragment_check_in_out_0".equals(tag)) {
            return new FragmentCheckInOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEBRAND: {
          if ("layout/fragment_choose_brand_0".equals(tag)) {
            return new FragmentChooseBrandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMVAULTREWARD: {
          if ("layout/fragment_claim_vault_reward_0".equals(tag)) {
            return new FragmentClaimVaultRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_vault_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDOPS: {
          if ("layout/fragment_dashboard_ops_0".equals(tag)) {
            return new FragmentDashboardOpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_ops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPAYOUT: {
          if ("layout/fragment_dashboard_payout_0".equals(tag)) {
            return new FragmentDashboardPayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_payout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDSCHEDULE: {
          if ("layout/fragment_dashboard_schedule_0".equals(tag)) {
            return new FragmentDashboardScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCLOSURES: {
          if ("layout/fragment_disclosures_0".equals(tag)) {
            return new FragmentDisclosuresBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclosures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCYCONTACT: {
          if ("layout/fragment_emergency_contact_0".equals(tag)) {
            return new FragmentEmergencyContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCYCONTACTLIST: {
          if ("layout/fragment_emergency_contact_list_0".equals(tag)) {
            return new FragmentEmergencyContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKBUTTON: {
          if ("layout/fragment_facebook_button_0".equals(tag)) {
            return new FragmentFacebookButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOSSARY: {
          if ("layout/fragment_glossary_0".equals(tag)) {
            return new FragmentGlossaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_glossary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEBUTTON: {
          if ("layout/fragment_google_button_0".equals(tag)) {
            return new FragmentGoogleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEACCOUNTS: {
          if ("layout/fragment_manage_accounts_0".equals(tag)) {
            return new FragmentManageAccountsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGECERTIFICATE: {
          if ("layout/fragment_manage_certificate_0".equals(tag)) {
            return new FragmentManageCertificateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEINDUSTRY: {
          if ("layout/fragment_manage_industry_0".equals(tag)) {
            return new FragmentManageIndustryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESKILLS: {
          if ("layout/fragment_manage_skills_0".equals(tag)) {
            return new FragmentManageSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETPLACE: {
          if ("layout/fragment_marketplace_0".equals(tag)) {
            return new FragmentMarketplaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketplace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILESTONELIST: {
          if ("layout/fragment_milestone_list_0".equals(tag)) {
            return new FragmentMilestoneListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_milestone_list is invalid. Received: " + tag);
        }
      }
      // Null only for an id outside 51–100. Every id in that range has a case above, each of which
      // returns or throws.
      return null;
  }

  /**
   * Builds bindings for internal ids 101–150, from fragment_new_bank_consent to
   * fragment_vault_agreements, under the same tag-or-throw contract as the other group methods.
   * Two cases wire their views by hand, fragment_performance and fragment_transfers. Several
   * onboarding layouts in this range are bound by classes whose names come from their content
   * rather than from the layout file.
   */
  public static ViewDataBinding getBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNEWBANKCONSENT: {
          if ("layout/fragment_new_bank_consent_0".equals(tag)) {
            return new FragmentNewBankConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_bank_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBUFFERSCREEN: {
          if ("layout/fragment_on_boarding_buffer_screen_0".equals(tag)) {
            // The layout fragment_on_boarding_buffer_screen is bound by
            // OnBoardingBottomPanelBinding. That class is separate from
            // LayoutOnBoardingBottomPanelViewBinding, which id 171 builds by hand for
            // layout_on_boarding_bottom_panel_view.
            return new OnBoardingBottomPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_buffer_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONFIDENTIAL: {
          if ("layout/fragment_on_boarding_confidential_0".equals(tag)) {
            return new FragmentOnBoardingConfidentialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_confidential is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGRATINGINFO: {
          if ("layout/fragment_on_boarding_rating_info_0".equals(tag)) {
            return new FragmentOnBoardingRatingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_rating_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSKILLS: {
          if ("layout/fragment_on_boarding_skills_0".equals(tag)) {
            return new FragmentOnBoardingSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGADDRESS: {
          if ("layout/fragment_onboarding_address_0".equals(tag)) {
            // The layout fragment_onboarding_address is bound by OnBoardingFormBinding, not by a
            // class named after the layout.
            return new OnBoardingFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGFAQ: {
          if ("layout/fragment_onboarding_faq_0".equals(tag)) {
            return new FragmentOnboardingFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGMIDDLEINITIAL: {
          if ("layout/fragment_onboarding_middle_initial_0".equals(tag)) {
            return new FragmentOnboardingMiddleInitialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_middle_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGNAME: {
          if ("layout/fragment_onboarding_name_0".equals(tag)) {
            // The layout fragment_onboarding_name is bound by ProfileFormBinding. Do not confuse
            // it with ProfileBinding, which activity_reset_password uses.
            return new ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGVAULTAPPLICATION: {
          if ("layout/fragment_onboarding_vault_application_0".equals(tag)) {
            // The layout fragment_onboarding_vault_application is bound by ApplicationInfoBinding.
            // The similar fragment_additional_vault_application (id 66) has its own class.
            return new ApplicationInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_vault_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGW9INFO: {
          if ("layout/fragment_onboarding_w9_info_0".equals(tag)) {
            // The layout fragment_onboarding_w9_info is bound by W9FormBinding. The w9 activity
            // layout (id 260) is bound by ActivityTaxFormBinding, so the two w9 layouts do not
            // share a class.
            return new W9FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_w9_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPDETAILS: {
          if ("layout/fragment_op_details_0".equals(tag)) {
            return new FragmentOpDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_op_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATORCLUB: {
          if ("layout/fragment_operator_club_0".equals(tag)) {
            return new FragmentOperatorClubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operator_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATORCLUBLEARNMORE: {
          if ("layout/fragment_operator_club_learn_more_0".equals(tag)) {
            // The layout fragment_operator_club_learn_more is bound by FaqBinding. FaqBinding is
            // separate from FragmentFaqBinding (fragment_faq) and ActivityFaqBinding
            // (activity_faq).
            return new FaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operator_club_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCARD: {
          if ("layout/fragment_order_card_0".equals(tag)) {
            // The layout fragment_order_card is bound by OrderConfirmationBinding, while
            // row_order_card uses RowOrderCardBinding.
            return new OrderConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
          if ("layout/fragment_payment_status_0".equals(tag)) {
            return new FragmentPaymentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCE: {
          if ("layout/fragment_performance_0".equals(tag)) {
            // Two slots: 0 is the root FrameLayout and 1 the ViewPager2. Here the constructor
            // takes them in slot order, root then pager.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, FragmentPerformanceBinding.viewsWithIds);
            FrameLayout rootLayout = (FrameLayout) boundViews[0];
            ViewPager2 viewPager = (ViewPager2) boundViews[1];
            FragmentPerformanceBinding binding = new FragmentPerformanceBinding(component, view, rootLayout, viewPager);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEACHIEVEMENT: {
          if ("layout/fragment_performance_achievement_0".equals(tag)) {
            return new FragmentPerformanceAchievementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEOVERALL: {
          if ("layout/fragment_performance_overall_0".equals(tag)) {
            return new FragmentPerformanceOverallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_overall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCERATINGSANDEXPERIE: {
          if ("layout/fragment_performance_ratings_and_experience_0".equals(tag)) {
            return new FragmentPerformanceRatingsAndExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_ratings_and_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREREQS: {
          if ("layout/fragment_pre_reqs_0".equals(tag)) {
            // The layout fragment_pre_reqs is bound by PreReqsBinding. view_pre_reqs (id 252) uses
            // ViewPreReqsBinding and activity_pre_reqs_status uses ContentToolbarBinding.
            return new PreReqsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_reqs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVAULT: {
          if ("layout/fragment_pre_vault_0".equals(tag)) {
            return new FragmentPreVaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_vault is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZQUESTION: {
          if ("layout/fragment_quiz_question_0".equals(tag)) {
            return new FragmentQuizQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZRESULT: {
          if ("layout/fragment_quiz_result_0".equals(tag)) {
            return new FragmentQuizResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECALLBID: {
          if ("layout/fragment_recall_bid_0".equals(tag)) {
            return new FragmentRecallBidBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recall_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERYOURFRIEND: {
          if ("layout/fragment_refer_your_friend_0".equals(tag)) {
            return new FragmentReferYourFriendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_your_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSLIST: {
          if ("layout/fragment_rewards_list_0".equals(tag)) {
            return new FragmentRewardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMONEYPREP: {
          if ("layout/fragment_send_money_prep_0".equals(tag)) {
            return new FragmentSendMoneyPrepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_money_prep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMONEYREVIEW: {
          if ("layout/fragment_send_money_review_0".equals(tag)) {
            return new FragmentSendMoneyReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_money_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPFIRSTSTEP: {
          if ("layout/fragment_signup_first_step_0".equals(tag)) {
            return new FragmentSignupFirstStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSECONDSTEP: {
          if ("layout/fragment_signup_second_step_0".equals(tag)) {
            return new FragmentSignupSecondStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEMENTSLIST: {
          if ("layout/fragment_statements_list_0".equals(tag)) {
            return new FragmentStatementsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statements_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITBIDDIALOG: {
          if ("layout/fragment_submit_bid_dialog_0".equals(tag)) {
            // The layout fragment_submit_bid_dialog is bound by BidFormBindingImpl. The related
            // bid layouts layout_bid_input and layout_bid_agreement use their own classes.
            return new BidFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_bid_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXFORMINFOREVIEW: {
          if ("layout/fragment_tax_form_info_review_0".equals(tag)) {
            return new FragmentTaxFormInfoReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_form_info_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXFORMPREVIEW: {
          if ("layout/fragment_tax_form_preview_0".equals(tag)) {
            return new FragmentTaxFormPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_form_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS: {
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSLIST: {
          if ("layout/fragment_transactions_list_0".equals(tag)) {
            return new FragmentTransactionsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERS: {
          if ("layout/fragment_transfers_0".equals(tag)) {
            // Same shape as fragment_cards: a FragmentContainerView in slot 0 is both the root and
            // the only bound view. Here the binding holds it as rootContainer, which is the field
            // whose tag is cleared below.
            FragmentTransfersBinding binding = new FragmentTransfersBinding(component, view, (FragmentContainerView) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.rootContainer.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_transfers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERSLIST: {
          if ("layout/fragment_transfers_list_0".equals(tag)) {
            return new FragmentTransfersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEADDRESS: {
          if ("layout/fragment_update_address_0".equals(tag)) {
            return new FragmentUpdateAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEEMAIL: {
          if ("layout/fragment_update_email_0".equals(tag)) {
            return new FragmentUpdateEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATENAME: {
          if ("layout/fragment_update_name_0".equals(tag)) {
            return new FragmentUpdateNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTACCOUNTSELECT: {
          if ("layout/fragment_vault_account_select_0".equals(tag)) {
            return new FragmentVaultAccountSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_account_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTAGREEMENTS: {
          if ("layout/fragment_vault_agreements_0".equals(tag)) {
            return new FragmentVaultAgreementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_agreements is invalid. Received: " + tag);
        }
      }
      // Null only for an id outside 101–150. Each id from 101 to 150 has a case above.
      return null;
  }

  /**
   * Builds bindings for internal ids 151–200, from fragment_vault_document_list to row_disclosure.
   * It keeps the same exact-tag-or-throw rule as the other groups. This range holds the most
   * hand-wired cases: account rows, the bottom sheets, the empty view, the drawer, the work week,
   * the offer details and a few rows. In each of those, the slot count passed to mapBindings must
   * exceed the highest index read, and every slot must keep the type its cast expects.
   */
  public static ViewDataBinding getBindingForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVAULTDOCUMENTLIST: {
          if ("layout/fragment_vault_document_list_0".equals(tag)) {
            return new FragmentVaultDocumentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTINFO: {
          if ("layout/fragment_vault_info_0".equals(tag)) {
            return new FragmentVaultInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTMAIN: {
          if ("layout/fragment_vault_main_0".equals(tag)) {
            return new FragmentVaultMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTNOTIFICATIONSSETTINGS: {
          if ("layout/fragment_vault_notifications_settings_0".equals(tag)) {
            return new FragmentVaultNotificationsSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_notifications_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTRESUBMIT: {
          if ("layout/fragment_vault_resubmit_0".equals(tag)) {
            return new FragmentVaultResubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_resubmit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTSUPPORT: {
          if ("layout/fragment_vault_support_0".equals(tag)) {
            return new FragmentVaultSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVRYDIALOG: {
          if ("layout/fragment_vry_dialog_0".equals(tag)) {
            return new FragmentVryDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vry_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTRANSACTION: {
          if ("layout/header_transaction_0".equals(tag)) {
            return new HeaderTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTROW: {
          if ("layout/layout_account_row_0".equals(tag)) {
            // Five slots: 0 is the root LinearLayout, 1 the icon, 2 the name text, 3 the detail
            // text and 4 a status Chip. The constructor lists them as chip, detail, icon, root,
            // name.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, LayoutAccountRowBinding.viewsWithIds);
            Chip statusChip = (Chip) boundViews[4];
            TextView detailText = (TextView) boundViews[3];
            AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            TextView nameText = (TextView) boundViews[2];
            LayoutAccountRowBinding binding = new LayoutAccountRowBinding(component, view, statusChip, detailText, iconImage, rootLayout, nameText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_account_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONBUTTON: {
          if ("layout/layout_action_button_0".equals(tag)) {
            return new LayoutActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTENDANCEGUIDEPAGER: {
          if ("layout/layout_attendance_guide_pager_0".equals(tag)) {
            // The layout layout_attendance_guide_pager is bound by ImageListBinding, not by a
            // class named after the layout.
            return new ImageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attendance_guide_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBIDAGREEMENT: {
          if ("layout/layout_bid_agreement_0".equals(tag)) {
            return new LayoutBidAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bid_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBIDINPUT: {
          if ("layout/layout_bid_input_0".equals(tag)) {
            return new LayoutBidInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bid_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETASCENSTATUS: {
          if ("layout/layout_bottom_sheet_ascen_status_0".equals(tag)) {
            // Eight slots, 0 to 7: root LinearLayout, header layout, close image, title, message,
            // status layout, status text and action button. The count of 8 must stay one above
            // index 7 for every cast to find its slot.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, LayoutBottomSheetAscenStatusBinding.viewsWithIds);
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            VryActionButton actionButton = (VryActionButton) boundViews[7];
            LinearLayout statusLayout = (LinearLayout) boundViews[5];
            LinearLayout headerLayout = (LinearLayout) boundViews[1];
            AppCompatImageView closeImage = (AppCompatImageView) boundViews[2];
            TextView statusText = (TextView) boundViews[6];
            TextView messageText = (TextView) boundViews[4];
            TextView titleText = (TextView) boundViews[3];
            // The constructor receives the root, the action button and the header layout. The root
            // is the field whose tag is cleared next.
            LayoutBottomSheetAscenStatusBinding binding = new LayoutBottomSheetAscenStatusBinding(component, view, rootLayout, actionButton, headerLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_ascen_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETPREREQS: {
          if ("layout/layout_bottom_sheet_pre_reqs_0".equals(tag)) {
            // Six slots: 0 is the root LinearLayout, 1 the header layout, 2 the close image, 3 the
            // title, 4 the message and 5 a VryPreReqsView. The constructor receives all six, in
            // the order close, header, prereqs view, root, message, title.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, null, LayoutBottomSheetPreReqsBinding.viewsWithIds);
            AppCompatImageView closeImage = (AppCompatImageView) boundViews[2];
            LinearLayout headerLayout = (LinearLayout) boundViews[1];
            VryPreReqsView preReqsView = (VryPreReqsView) boundViews[5];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            TextView messageText = (TextView) boundViews[4];
            TextView titleText = (TextView) boundViews[3];
            LayoutBottomSheetPreReqsBinding binding = new LayoutBottomSheetPreReqsBinding(component, view, closeImage, headerLayout, preReqsView, rootLayout, messageText, titleText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_pre_reqs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETPROFILECOMPLETION: {
          if ("layout/layout_bottom_sheet_profile_completion_0".equals(tag)) {
            // Ten slots. 0 is the root, 1 the header, 2 the CircularProgressIndicator, 3 the title
            // and 4 the subtitle. Slots 5–8 hold the four VryOnBoardingRowView step rows in order,
            // first to fourth, and 9 holds the action button. For example, the third step row is
            // slot 7: the step number plus 4.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, LayoutBottomSheetProfileCompletionBinding.viewsWithIds);
            VryOnBoardingRowView secondStepRow = (VryOnBoardingRowView) boundViews[6];
            VryOnBoardingRowView fourthStepRow = (VryOnBoardingRowView) boundViews[8];
            LinearLayout headerLayout = (LinearLayout) boundViews[1];
            VryOnBoardingRowView thirdStepRow = (VryOnBoardingRowView) boundViews[7];
            VryActionButton actionButton = (VryActionButton) boundViews[9];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            TextView titleText = (TextView) boundViews[3];
            TextView subtitleText = (TextView) boundViews[4];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) boundViews[2];
            VryOnBoardingRowView firstStepRow = (VryOnBoardingRowView) boundViews[5];
            // The constructor order (second, fourth, header, third, button, root, title, subtitle,
            // progress, first) follows neither slot nor step order. The four step rows share a
            // type, so passing them in the wrong positions compiles and casts cleanly and only
            // shows up as steps in the wrong rows.
            LayoutBottomSheetProfileCompletionBinding binding = new LayoutBottomSheetProfileCompletionBinding(component, view, secondStepRow, fourthStepRow, headerLayout, thirdStepRow, actionButton, rootLayout, titleText, subtitleText, progressIndicator,
                firstStepRow);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_profile_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTVIEWPAGER: {
          if ("layout/layout_content_viewpager_0".equals(tag)) {
            return new LayoutContentViewpagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            // The layout layout_empty_view uses RefreshButtonBinding's viewsWithIds and builds a
            // RefreshButtonBinding. There are five slots: root 0, icon 1, title 2, message 3,
            // refresh button 4.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, RefreshButtonBinding.viewsWithIds);
            TextView messageText = (TextView) boundViews[3];
            AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            TextView titleText = (TextView) boundViews[2];
            VryActionButton refreshButton = (VryActionButton) boundViews[4];
            // This constructor takes the root first, then message, title, icon and refresh button,
            // with message and title the reverse of their slot order. Both are TextViews, so a
            // swap here would not fail a cast.
            RefreshButtonBinding binding = new RefreshButtonBinding(component, view, rootLayout, messageText, titleText, iconImage, refreshButton);
            binding.dirtyFlags = -1L;
            // Tags are cleared on three child views (message, title, icon) as well as the root.
            // The refresh button's tag is left as it is.
            binding.messageText.setTag(null);
            binding.titleText.setTag(null);
            binding.icon.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
          if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
            // Ten slots: 0 is the root LinearLayout, 1 the ChipGroup, 2 the slider label, 3 the
            // Slider, 4 and 5 the minimum input layout and field, 6 and 7 the maximum input layout
            // and field, 8 the primary button and 9 the secondary button.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 10, null, LayoutFilterBottomSheetBinding.viewsWithIds);
            VryActionButton primaryButton = (VryActionButton) boundViews[8];
            TextInputEditText minInput = (TextInputEditText) boundViews[5];
            TextInputEditText maxInput = (TextInputEditText) boundViews[7];
            Slider slider = (Slider) boundViews[3];
            TextView sliderLabel = (TextView) boundViews[2];
            TextInputLayout minInputLayout = (TextInputLayout) boundViews[4];
            TextInputLayout maxInputLayout = (TextInputLayout) boundViews[6];
            VryActionButton secondaryButton = (VryActionButton) boundViews[9];
            ChipGroup chipGroup = (ChipGroup) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            // The constructor receives the primary button, both input fields, the slider, its
            // label, the secondary button, the chip group and the root. The two TextInputLayouts
            // at slots 4 and 6 are cast here but are not among its arguments.
            LayoutFilterBottomSheetBinding binding = new LayoutFilterBottomSheetBinding(component, view, primaryButton, minInput, maxInput, slider, sliderLabel, secondaryButton, chipGroup, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMILESTONEVIEW: {
          if ("layout/layout_milestone_view_0".equals(tag)) {
            return new LayoutMilestoneViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_milestone_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONBOARDINGBOTTOMPANELVIEW: {
          if ("layout/layout_on_boarding_bottom_panel_view_0".equals(tag)) {
            // Seven slots: 0 is the root LinearLayout, 1 the header image, and 2 to 6 the five
            // VryActionButtons first to fifth. A button's ordinal is its slot minus one; for
            // example the fourth button is slot 5.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, LayoutOnBoardingBottomPanelViewBinding.viewsWithIds);
            VryActionButton firstButton = (VryActionButton) boundViews[2];
            VryActionButton thirdButton = (VryActionButton) boundViews[4];
            VryActionButton fourthButton = (VryActionButton) boundViews[5];
            VryActionButton fifthButton = (VryActionButton) boundViews[6];
            VryActionButton secondButton = (VryActionButton) boundViews[3];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            AppCompatImageView headerImage = (AppCompatImageView) boundViews[1];
            // The arguments run first, third, fourth, fifth, second, root, header. All five
            // buttons share a type, so a misplaced one passes every check and only shows as the
            // wrong button getting the wrong setup.
            LayoutOnBoardingBottomPanelViewBinding binding = new LayoutOnBoardingBottomPanelViewBinding(component, view, firstButton, thirdButton, fourthButton, fifthButton, secondButton, rootLayout, headerImage);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_on_boarding_bottom_panel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPDETAILSVIEW: {
          if ("layout/layout_op_details_view_0".equals(tag)) {
            return new LayoutOpDetailsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_op_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANDOMTIPS: {
          if ("layout/layout_random_tips_0".equals(tag)) {
            // A single slot whose TextView is both the root and the binding's only view, held as
            // tipText. That is why the tag cleared below belongs to a TextView and not to a layout
            // container.
            TextView tipText = (TextView) androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 1, null, null)[0];
            LayoutRandomTipsBinding binding = new LayoutRandomTipsBinding(component, view, tipText);
            binding.dirtyFlags = -1L;
            binding.tipText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_random_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELATIONSHIPDROPDOWN: {
          if ("layout/layout_relationship_dropdown_0".equals(tag)) {
            // The layout layout_relationship_dropdown is bound by DropdownFieldBinding.
            // layout_state_dropdown and layout_veryable_drop_down each keep their own class.
            return new DropdownFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_relationship_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESUABLEVIEWPAGERTEMPLATE: {
          if ("layout/layout_resuable_viewpager_template_0".equals(tag)) {
            return new LayoutResuableViewpagerTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_resuable_viewpager_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSKILLSVIEW: {
          if ("layout/layout_skills_view_0".equals(tag)) {
            return new LayoutSkillsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skills_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSORTBYBOTTOMSHEET: {
          if ("layout/layout_sort_by_bottom_sheet_0".equals(tag)) {
            return new LayoutSortByBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort_by_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATEDROPDOWN: {
          if ("layout/layout_state_dropdown_0".equals(tag)) {
            return new LayoutStateDropdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_state_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERYABLEDRAWER: {
          if ("layout/layout_veryable_drawer_0".equals(tag)) {
            // The only case that passes includedLayouts as the fourth argument. Slot 1 comes back
            // as a ToolbarLayoutBinding object for an included layout, not as a View, and the cast
            // below depends on that. Six slots in all, 0 to 5.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 6, LayoutVeryableDrawerBinding.includedLayouts, LayoutVeryableDrawerBinding.viewsWithIds);
            ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) boundViews[1];
            // The remaining slots: 0 is the DrawerLayout root, 2 the NavigationView, 3 an
            // ExtendedFloatingActionButton, 4 an AppCompatImageView and 5 a SpinKitView loading
            // indicator. Only the drawer's plain tag is cleared below.
            DrawerLayout drawerLayout = (DrawerLayout) boundViews[0];
            NavigationView navigationView = (NavigationView) boundViews[2];
            AppCompatImageView overlayImage = (AppCompatImageView) boundViews[4];
            SpinKitView loadingView = (SpinKitView) boundViews[5];
            ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton) boundViews[3];
            LayoutVeryableDrawerBinding binding = new LayoutVeryableDrawerBinding(component, view, toolbarBinding, drawerLayout, navigationView, overlayImage, loadingView, actionButton);
            binding.dirtyFlags = -1L;
            // The binding's constructor links the included toolbar binding to it (setContainedBinding).
            binding.drawerLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_veryable_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERYABLEDROPDOWN: {
          if ("layout/layout_veryable_drop_down_0".equals(tag)) {
            return new LayoutVeryableDropDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_veryable_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWELCOMEPAGER: {
          if ("layout/layout_welcome_pager_0".equals(tag)) {
            return new LayoutWelcomePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_welcome_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHHOLDINGCHECKLIST: {
          if ("layout/layout_withholding_checklist_0".equals(tag)) {
            return new LayoutWithholdingChecklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_withholding_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKWEEK: {
          if ("layout/layout_work_week_0".equals(tag)) {
            // Eight slots with no viewsWithIds array. Slot 0 is the root weekLayout and slots 1 to
            // 7 are the days, Sunday first: 1 Sunday, 2 Monday, 3 Tuesday, 4 Wednesday, 5
            // Thursday, 6 Friday, 7 Saturday. A day's slot is its position in a Sunday-first week.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, null);
            TextView fridayText = (TextView) boundViews[6];
            TextView mondayText = (TextView) boundViews[2];
            LinearLayout weekLayout = (LinearLayout) boundViews[0];
            TextView saturdayText = (TextView) boundViews[7];
            TextView sundayText = (TextView) boundViews[1];
            TextView thursdayText = (TextView) boundViews[5];
            TextView tuesdayText = (TextView) boundViews[3];
            TextView wednesdayText = (TextView) boundViews[4];
            // The constructor takes the days as friday, monday, weekLayout, saturday, sunday,
            // thursday, tuesday, wednesday, which is neither slot nor calendar order. All seven
            // are TextViews, so a day passed in the wrong position raises no exception and only
            // labels the wrong box.
            LayoutWorkWeekBinding binding = new LayoutWorkWeekBinding(component, view, fridayText, mondayText, weekLayout, saturdayText, sundayText, thursdayText, tuesdayText, wednesdayText);
            binding.dirtyFlags = -1L;
            // All eight views get their tag cleared, one for each of the eight slots requested, so
            // none of them keeps the layout's tag after construction.
            binding.fridayView.setTag(null);
            binding.mondayView.setTag(null);
            binding.weekLayout.setTag(null);
            binding.saturdayView.setTag(null);
            binding.sundayView.setTag(null);
            binding.thursdayView.setTag(null);
            binding.tuesdayView.setTag(null);
            binding.wednesdayView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_work_week is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERDETAILSVIEW: {
          if ("layout/offer_details_view_0".equals(tag)) {
            // Eleven slots. 0 is the root ConstraintLayout, 1 the offer image, 2 the title, 3 a
            // Chip, 4 the subtitle and 5 the detail text. 6 and 7 are two inner ConstraintLayouts,
            // 8 a label, 9 an icon and 10 the action button.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 11, null, OfferDetailsViewBinding.viewsWithIds);
            ConstraintLayout infoLayout = (ConstraintLayout) boundViews[6];
            AppCompatImageView offerImage = (AppCompatImageView) boundViews[1];
            ConstraintLayout detailsLayout = (ConstraintLayout) boundViews[7];
            TextView detailsLabel = (TextView) boundViews[8];
            AppCompatImageView detailsIcon = (AppCompatImageView) boundViews[9];
            Chip offerChip = (Chip) boundViews[3];
            TextView detailText = (TextView) boundViews[5];
            TextView subtitleText = (TextView) boundViews[4];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            TextView titleText = (TextView) boundViews[2];
            VryActionButton actionButton = (VryActionButton) boundViews[10];
            // The constructor receives eight of the views. The detail TextView from slot 5 is held
            // as offerDescription, which is the field whose tag is cleared below.
            OfferDetailsViewBinding binding = new OfferDetailsViewBinding(component, view, offerImage, detailsLayout, offerChip, detailText, subtitleText, rootLayout, titleText, actionButton);
            binding.dirtyFlags = -1L;
            // Six views lose their plain tag: image, chip, description, subtitle, root and title.
            // The inner layouts, label, icon and button keep theirs.
            binding.offerImage.setTag(null);
            binding.offerChip.setTag(null);
            binding.offerDescription.setTag(null);
            binding.subtitleText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for offer_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNT: {
          if ("layout/row_account_0".equals(tag)) {
            return new RowAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNTEMERGENCYCONTACT: {
          if ("layout/row_account_emergency_contact_0".equals(tag)) {
            return new RowAccountEmergencyContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACTIVECARD: {
          if ("layout/row_active_card_0".equals(tag)) {
            return new RowActiveCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_active_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCE: {
          if ("layout/row_attendance_0".equals(tag)) {
            // The layout row_attendance is bound by OpInfoBinding, while row_attendance_guide uses
            // RowAttendanceGuideBinding.
            return new OpInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCEGUIDE: {
          if ("layout/row_attendance_guide_0".equals(tag)) {
            return new RowAttendanceGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBADGESCATEGORY: {
          if ("layout/row_badges_category_0".equals(tag)) {
            return new RowBadgesCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_badges_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBADGESHEADER: {
          if ("layout/row_badges_header_0".equals(tag)) {
            return new RowBadgesHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_badges_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBADGESLIST: {
          if ("layout/row_badges_list_0".equals(tag)) {
            return new RowBadgesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_badges_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOARDINGPASSATTACHMENT: {
          if ("layout/row_boarding_pass_attachment_0".equals(tag)) {
            // Three slots: 0 is the root LinearLayoutCompat, 1 the attachment name and 2 the
            // attachment icon. The binding holds the root as attachmentRow.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, RowBoardingPassAttachmentBinding.viewsWithIds);
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
            AppCompatImageView attachmentIcon = (AppCompatImageView) boundViews[2];
            TextView attachmentName = (TextView) boundViews[1];
            RowBoardingPassAttachmentBinding binding = new RowBoardingPassAttachmentBinding(component, view, rootLayout, attachmentName);
            binding.dirtyFlags = -1L;
            binding.attachmentRow.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_boarding_pass_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBRANDLIST: {
          if ("layout/row_brand_list_0".equals(tag)) {
            return new RowBrandListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBUSINESSDOCUMENT: {
          if ("layout/row_business_document_0".equals(tag)) {
            return new RowBusinessDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_business_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARDDESIGN: {
          if ("layout/row_card_design_0".equals(tag)) {
            return new RowCardDesignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_card_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCERTIFICATELIST: {
          if ("layout/row_certificate_list_0".equals(tag)) {
            return new RowCertificateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_certificate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCITYSTATELIST: {
          if ("layout/row_city_state_list_0".equals(tag)) {
            // Two slots and no viewsWithIds: 0 is the root LinearLayout and 1 the city/state
            // TextView. Both tags are cleared below.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, null);
            TextView cityStateText = (TextView) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            RowCityStateListBinding binding = new RowCityStateListBinding(component, view, cityStateText, rootLayout);
            binding.dirtyFlags = -1L;
            binding.cityStateText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_city_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLAIMEDREWARDSLIST: {
          if ("layout/row_claimed_rewards_list_0".equals(tag)) {
            return new RowClaimedRewardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_claimed_rewards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCLOSURE: {
          if ("layout/row_disclosure_0".equals(tag)) {
            // Two slots with a viewsWithIds array: 1 is the disclosure TextView and 0 the root
            // LinearLayoutCompat. Only the root's tag is cleared.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, RowDisclosureBinding.viewsWithIds);
            TextView disclosureText = (TextView) boundViews[1];
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
            RowDisclosureBinding binding = new RowDisclosureBinding(component, view, disclosureText, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_disclosure is invalid. Received: " + tag);
        }
      }
      // Null only for an id outside 151–200. Every id in that range has one of the cases above.
      return null;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh baseAdapters
   * DataBinderMapperImpl. Through this list the data binding library can reach that mapper as well
   * as this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout resource id and its inflated root view to a binding. Example:
   * R.layout.row_loading maps to 210. The tag is non-null, (210 − 1) / 50 = 4, and the group 4
   * switch matches "layout/row_loading_0" and returns a RowLoadingBinding. A layout id missing
   * from the table gives 0 from SparseIntArray.get, skips all the dispatch and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids; 0 is the miss value for a layout this mapper does not
    // own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once here, before any group method runs, so those methods see only a non-null tag
      // on this path. An untagged root throws RuntimeException; a tagged root whose tag does not
      // match its layout throws IllegalArgumentException from its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids each.
      int group = (localizedLayoutId - 1) / 50;
      // Groups 0 to 3 hand off to the four static methods; each returns a binding or throws for an
      // id in its range.
      if (group == 0) {
        return getBindingForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getBindingForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return getBindingForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return getBindingForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Ids 201–250 are matched inline rather than in a separate static method. The hand-wired
      // cases here store the binding with view.setTag(R.id.dataBinding, binding) instead of
      // setRootTag, but in the same step order: flags, tags, binding on root, invalidateAll.
      if (group == 4) {
      switch(localizedLayoutId) {
        case  LAYOUT_ROWDOCUMENTLIST: {
          if ("layout/row_document_list_0".equals(tag)) {
            // Four slots: 0 is the root LinearLayout, 1 the document name, 2 the document icon and
            // 3 an action icon. The constructor receives the name, root and document icon.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, RowDocumentListBinding.viewsWithIds);
            AppCompatImageView actionIcon = (AppCompatImageView) boundViews[3];
            TextView documentName = (TextView) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            AppCompatImageView documentIcon = (AppCompatImageView) boundViews[2];
            RowDocumentListBinding binding = new RowDocumentListBinding(component, view, documentName, rootLayout, documentIcon);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Stores the binding under the keyed tag R.id.dataBinding on the root view. A keyed
            // tag is kept apart from the plain tag cleared just above, so clearing one does not
            // remove the other.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMERGENCYCONTACT: {
          if ("layout/row_emergency_contact_0".equals(tag)) {
            return new RowEmergencyContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAQEXPANDABLELIST: {
          if ("layout/row_faq_expandable_list_0".equals(tag)) {
            // Nine slots: 0 is the root LinearLayoutCompat, 1 the question icon, 2 the question
            // text, 3 the expand icon, 4 the answer layout, 5 the answer text, 6 a
            // VryActionButton, 7 a WebView and 8 a divider View. The divider's cast to View
            // accepts any view, so that slot alone is not checked by type.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, RowFaqExpandableListBinding.viewsWithIds);
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
            TextView answerText = (TextView) boundViews[5];
            View divider = (View) boundViews[8];
            AppCompatImageView expandIcon = (AppCompatImageView) boundViews[3];
            LinearLayoutCompat answerLayout = (LinearLayoutCompat) boundViews[4];
            AppCompatImageView questionIcon = (AppCompatImageView) boundViews[1];
            VryActionButton actionButton = (VryActionButton) boundViews[6];
            TextView questionText = (TextView) boundViews[2];
            WebView answerWebView = (WebView) boundViews[7];
            // All nine views reach the constructor, in the order root, answer text, divider,
            // expand icon, answer layout, question icon, button, question text, WebView. The root
            // is held as faqHeader.
            RowFaqExpandableListBinding binding = new RowFaqExpandableListBinding(component, view, rootLayout, answerText, divider, expandIcon, answerLayout, questionIcon, actionButton, questionText, answerWebView);
            binding.dirtyFlags = -1L;
            binding.faqHeader.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_faq_expandable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERREWARDLIST: {
          if ("layout/row_header_reward_list_0".equals(tag)) {
            return new RowHeaderRewardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOLDTRANSACTION: {
          if ("layout/row_hold_transaction_0".equals(tag)) {
            return new RowHoldTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hold_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINACTIVECARD: {
          if ("layout/row_inactive_card_0".equals(tag)) {
            return new RowInactiveCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inactive_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINDUSTRYLIST: {
          if ("layout/row_industry_list_0".equals(tag)) {
            return new RowIndustryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_industry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEADERBOARDHEADER: {
          if ("layout/row_leaderboard_header_0".equals(tag)) {
            return new RowLeaderboardHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_leaderboard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEADERBOARDLIST: {
          if ("layout/row_leaderboard_list_0".equals(tag)) {
            // Four slots with no viewsWithIds: 0 is the root RelativeLayout, 1 the rank, 2 the
            // name and 3 the points. Rank, name and points are all TextViews, so only the slot
            // index keeps them apart; all four tags are cleared below.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 4, null, null);
            RelativeLayout rootLayout = (RelativeLayout) boundViews[0];
            TextView nameText = (TextView) boundViews[2];
            TextView pointsText = (TextView) boundViews[3];
            TextView rankText = (TextView) boundViews[1];
            RowLeaderboardListBinding binding = new RowLeaderboardListBinding(component, view, rootLayout, nameText, pointsText, rankText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.nameText.setTag(null);
            binding.pointsText.setTag(null);
            binding.rankText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_leaderboard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADING: {
          if ("layout/row_loading_0".equals(tag)) {
            return new RowLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMENUITEM: {
          if ("layout/row_menu_item_0".equals(tag)) {
            return new RowMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMILESTONELIST: {
          if ("layout/row_milestone_list_0".equals(tag)) {
            return new RowMilestoneListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_milestone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATIONFEEDDATA: {
          if ("layout/row_notification_feed_data_0".equals(tag)) {
            // The layout row_notification_feed_data is bound by NotificationItemBinding, while
            // row_notification_feed_header uses RowNotificationFeedHeaderBinding.
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_feed_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATIONFEEDHEADER: {
          if ("layout/row_notification_feed_header_0".equals(tag)) {
            return new RowNotificationFeedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFERCATEGORY: {
          if ("layout/row_offer_category_0".equals(tag)) {
            return new RowOfferCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFERLIST: {
          if ("layout/row_offer_list_0".equals(tag)) {
            return new RowOfferListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPDETAILSOPFIT: {
          if ("layout/row_opdetails_op_fit_0".equals(tag)) {
            return new RowOpdetailsOpFitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_opdetails_op_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPSHEADER: {
          if ("layout/row_ops_header_0".equals(tag)) {
            // Three slots: 0 is the root FrameLayout, 1 an inner FrameLayout and 2 the action
            // button. Slots 0 and 1 share a type, so exchanging their indexes would pass both
            // casts and silently bind the wrong frame as root.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, RowOpsHeaderBinding.viewsWithIds);
            VryActionButton actionButton = (VryActionButton) boundViews[2];
            FrameLayout contentLayout = (FrameLayout) boundViews[1];
            FrameLayout rootLayout = (FrameLayout) boundViews[0];
            RowOpsHeaderBinding binding = new RowOpsHeaderBinding(component, view, actionButton, contentLayout, rootLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_ops_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPSLIST: {
          if ("layout/row_ops_list_0".equals(tag)) {
            return new RowOpsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPSLISTLEGACY: {
          if ("layout/row_ops_list_legacy_0".equals(tag)) {
            // The layout row_ops_list_legacy is bound by OpBidItemBinding, while row_ops_list (id
            // 219) uses RowOpsListBinding.
            return new OpBidItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ops_list_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERCARD: {
          if ("layout/row_order_card_0".equals(tag)) {
            return new RowOrderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENTLIST: {
          if ("layout/row_payment_list_0".equals(tag)) {
            return new RowPaymentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYOUTHEADER: {
          if ("layout/row_payout_header_0".equals(tag)) {
            return new RowPayoutHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPENDINGTRANSACTION: {
          if ("layout/row_pending_transaction_0".equals(tag)) {
            return new RowPendingTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pending_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPERFORMANCEBUSINESSLIST: {
          if ("layout/row_performance_business_list_0".equals(tag)) {
            return new RowPerformanceBusinessListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_performance_business_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUIZANSWERSLIST: {
          if ("layout/row_quiz_answers_list_0".equals(tag)) {
            // Two slots with no viewsWithIds: 0 is the root LinearLayout and 1 the RadioButton for
            // one answer. Both tags are cleared before the binding is stored on the root.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, null);
            RadioButton answerButton = (RadioButton) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            RowQuizAnswersListBinding binding = new RowQuizAnswersListBinding(component, view, answerButton, rootLayout);
            binding.dirtyFlags = -1L;
            binding.answerButton.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_quiz_answers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUIZMATERIALLIST: {
          if ("layout/row_quiz_material_list_0".equals(tag)) {
            return new RowQuizMaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quiz_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUIZTIPSLIST: {
          if ("layout/row_quiz_tips_list_0".equals(tag)) {
            return new RowQuizTipsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quiz_tips_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULEHEADER: {
          if ("layout/row_schedule_header_0".equals(tag)) {
            return new RowScheduleHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULELIST: {
          if ("layout/row_schedule_list_0".equals(tag)) {
            return new RowScheduleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIMMERDISCLOSURE: {
          if ("layout/row_shimmer_disclosure_0".equals(tag)) {
            return new RowShimmerDisclosureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shimmer_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIMMERSTATEMENT: {
          if ("layout/row_shimmer_statement_0".equals(tag)) {
            // The layout row_shimmer_statement is bound by LayoutDataBindingImpl, not by a class
            // named after the layout.
            return new LayoutDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shimmer_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBSKILL: {
          if ("layout/row_sub_skill_0".equals(tag)) {
            return new RowSubSkillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUNCLAIMEDREWARDSLIST: {
          if ("layout/row_unclaimed_rewards_list_0".equals(tag)) {
            return new RowUnclaimedRewardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_unclaimed_rewards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVAULTSTATEMENT: {
          if ("layout/row_vault_statement_0".equals(tag)) {
            return new RowVaultStatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vault_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVAULTTRANSACTIONLOADING: {
          if ("layout/row_vault_transaction_loading_0".equals(tag)) {
            // The layout row_vault_transaction_loading uses TransactionRowBinding's viewsWithIds
            // and builds a TransactionRowBinding. There are nine slots. 0 is the root
            // ConstraintLayout, 1 the icon skeleton, 2 the top divider, 3 the title skeleton and 4
            // the subtitle skeleton. 5 is a Guideline, 6 the date skeleton, 7 the amount skeleton
            // and 8 the bottom divider.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 9, null, TransactionRowBinding.viewsWithIds);
            SkeletonImageView amountSkeleton = (SkeletonImageView) boundViews[7];
            View bottomDivider = (View) boundViews[8];
            SkeletonImageView dateSkeleton = (SkeletonImageView) boundViews[6];
            Guideline centerGuideline = (Guideline) boundViews[5];
            SkeletonImageView iconSkeleton = (SkeletonImageView) boundViews[1];
            View topDivider = (View) boundViews[2];
            SkeletonImageView titleSkeleton = (SkeletonImageView) boundViews[3];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            SkeletonImageView subtitleSkeleton = (SkeletonImageView) boundViews[4];
            // Eight of the nine views reach the constructor; the Guideline at slot 5 is cast but
            // not passed. Five arguments are SkeletonImageViews and two are plain Views, so their
            // positions are tied only by argument order, not by type.
            TransactionRowBinding binding = new TransactionRowBinding(component, view, amountSkeleton, bottomDivider, dateSkeleton, iconSkeleton, topDivider, titleSkeleton, rootLayout, subtitleSkeleton);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for row_vault_transaction_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLOADINGVIEW: {
          if ("layout/spinner_loading_view_0".equals(tag)) {
            return new SpinnerLoadingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWATM: {
          if ("layout/view_atm_0".equals(tag)) {
            return new ViewAtmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_atm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 5, null, ViewBannerBinding.viewsWithIds);
            VryActionButton actionButton = (VryActionButton) boundViews[4];
            TextView messageText = (TextView) boundViews[3];
            AppCompatImageView iconImage = (AppCompatImageView) boundViews[1];
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            TextView titleText = (TextView) boundViews[2];
            // This constructor takes the root view first and the DataBindingComponent last, unlike
            // every other constructor call in this class, which passes the component first. Slots:
            // 0 root, 1 icon, 2 title, 3 message, 4 action button.
            ViewBannerBinding binding = new ViewBannerBinding(view, rootLayout, messageText, titleText, iconImage, actionButton, component);
            binding.dirtyFlags = -1L;
            // The binding holds the root LinearLayout as container. Only its plain tag is cleared
            // before the keyed tag is set.
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDSELECTOR: {
          if ("layout/view_card_selector_0".equals(tag)) {
            // Two slots: 0 is the root HorizontalScrollView and 1 the LinearLayoutCompat inside it
            // that holds the cards. The root is the field whose tag is cleared.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 2, null, ViewCardSelectorBinding.viewsWithIds);
            LinearLayoutCompat cardsLayout = (LinearLayoutCompat) boundViews[1];
            HorizontalScrollView scrollView = (HorizontalScrollView) boundViews[0];
            ViewCardSelectorBinding binding = new ViewCardSelectorBinding(component, view, cardsLayout, scrollView);
            binding.dirtyFlags = -1L;
            binding.scrollView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_card_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMINGSOON: {
          if ("layout/view_coming_soon_0".equals(tag)) {
            return new ViewComingSoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTERPATY: {
          if ("layout/view_counterpaty_0".equals(tag)) {
            return new ViewCounterpatyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_counterpaty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERYSPEED: {
          if ("layout/view_delivery_speed_0".equals(tag)) {
            // Seven slots: 0 is the root ConstraintLayout (held as constraintLayout), 1 an icon
            // ImageView, 2 the title, 3 a Chip, 4 a check ImageView, 5 the description and 6 the
            // detail. Slots 1 and 4 are both ImageViews, so exchanging them passes the casts and
            // only swaps which image shows.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 7, null, ViewDeliverySpeedBinding.viewsWithIds);
            TextView descriptionText = (TextView) boundViews[5];
            Chip labelChip = (Chip) boundViews[3];
            TextView detailText = (TextView) boundViews[6];
            ImageView iconImage = (ImageView) boundViews[1];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            ImageView checkImage = (ImageView) boundViews[4];
            TextView titleText = (TextView) boundViews[2];
            ViewDeliverySpeedBinding binding = new ViewDeliverySpeedBinding(component, view, descriptionText, labelChip, detailText, iconImage, rootLayout, checkImage, titleText);
            binding.dirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_delivery_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYMAPWITHPINS: {
          if ("layout/view_empty_map_with_pins_0".equals(tag)) {
            // The layout view_empty_map_with_pins is bound by EmptyMapBinding, not by a class
            // named after the layout.
            return new EmptyMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_map_with_pins is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONBOX: {
          if ("layout/view_icon_box_0".equals(tag)) {
            return new ViewIconBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELHORIZONTALVALUE: {
          if ("layout/view_label_horizontal_value_0".equals(tag)) {
            return new ViewLabelHorizontalValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_horizontal_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELVALUE: {
          if ("layout/view_label_value_0".equals(tag)) {
            return new ViewLabelValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANT: {
          if ("layout/view_merchant_0".equals(tag)) {
            return new ViewMerchantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGROW: {
          if ("layout/view_on_boarding_row_0".equals(tag)) {
            return new ViewOnBoardingRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_on_boarding_row is invalid. Received: " + tag);
        }
      }
      // Reached only for an id in 201–250 that has no case. Every id in that range has one above,
      // so the group 4 branch otherwise always returns or throws.
      return null;
      }
      // Ids 251–262: the last eight view_ layouts plus the four ids (259–262) listed after them.
      if (group == 5) {
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWOTPENTRY: {
          if ("layout/view_otp_entry_0".equals(tag)) {
            // Eight slots: 0 is the root ConstraintLayout, 1 the AppCompatEditText that takes
            // input, and 2 to 7 the six digit TextViews, first to sixth. Digit n sits at slot n +
            // 1; for example the fourth digit is slot 5.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 8, null, ViewOtpEntryBinding.viewsWithIds);
            TextView fifthDigit = (TextView) boundViews[6];
            TextView fourthDigit = (TextView) boundViews[5];
            TextView firstDigit = (TextView) boundViews[2];
            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
            TextView sixthDigit = (TextView) boundViews[7];
            TextView thirdDigit = (TextView) boundViews[4];
            TextView secondDigit = (TextView) boundViews[3];
            AppCompatEditText codeInput = (AppCompatEditText) boundViews[1];
            // Arguments run fifth, fourth, first, root, sixth, third, second, input. The six
            // digits share a type, so a misplaced one shows a digit in the wrong box without any
            // exception.
            ViewOtpEntryBinding binding = new ViewOtpEntryBinding(component, view, fifthDigit, fourthDigit, firstDigit, rootLayout, sixthDigit, thirdDigit, secondDigit, codeInput);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Like every hand-wired case in groups 4 and 5, the binding goes on the root's
            // R.id.dataBinding keyed tag, after the plain tag of rootLayout has been cleared.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_otp_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPREREQS: {
          if ("layout/view_pre_reqs_0".equals(tag)) {
            return new ViewPreReqsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pre_reqs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSDIALOG: {
          if ("layout/view_progress_dialog_0".equals(tag)) {
            return new ViewProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANDOMTIPSPERFORMANCE: {
          if ("layout/view_random_tips_performance_0".equals(tag)) {
            return new ViewRandomTipsPerformanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_random_tips_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATINGDATA: {
          if ("layout/view_rating_data_0".equals(tag)) {
            return new ViewRatingDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rating_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRELIABILITY: {
          if ("layout/view_reliability_0".equals(tag)) {
            // Three slots: 0 is the root LinearLayout, 1 a CircleImageView and 2 the reliability
            // TextView. All three go to the constructor in slot order.
            Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(component, view, 3, null, ViewReliabilityBinding.viewsWithIds);
            LinearLayout rootLayout = (LinearLayout) boundViews[0];
            CircleImageView profileImage = (CircleImageView) boundViews[1];
            TextView reliabilityText = (TextView) boundViews[2];
            ViewReliabilityBinding binding = new ViewReliabilityBinding(component, view, rootLayout, profileImage, reliabilityText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_reliability is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREQSROW: {
          if ("layout/view_reqs_row_0".equals(tag)) {
            return new ViewReqsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reqs_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSENDER: {
          if ("layout/view_sender_0".equals(tag)) {
            return new ViewSenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEXTERNALCOMPANY: {
          if ("layout/activity_add_external_company_0".equals(tag)) {
            return new ActivityAddExternalCompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_external_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXFORMW9: {
          if ("layout/activity_tax_form_w9_0".equals(tag)) {
            // The layout activity_tax_form_w9 is bound by ActivityTaxFormBinding, while
            // activity_tax_form (id 37) gets TaxFormFragmentBinding. Editing "the tax form
            // activity binding" means checking which of these two layouts is meant.
            return new ActivityTaxFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_form_w9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKGROUNDCHECK: {
          if ("layout/activity_background_check_0".equals(tag)) {
            return new ActivityBackgroundCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_background_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETSPENDORDERSTATUS: {
          if ("layout/activity_netspend_order_status_0".equals(tag)) {
            return new ActivityNetspendOrderStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_netspend_order_status is invalid. Received: " + tag);
        }
      }
      // Reached only for an id from 251 upward with no case. Every id from 251 to 262 has one
      // above, and 262 is the highest id in the table.
      return null;
      }
    }
    // Reached when the lookup gave 0, meaning the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    // Groups 0 to 5 cover ids 1 to 300, so every id in the table returns or throws in one of the
    // branches above.
    return null;
  }

  /**
   * The layout id for a root view's tag ("layout/<name>_0"), found among the layouts this mapper
   * owns by their resource names; 0 when the tag names none of them.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null, a tag without the "layout/" prefix, or one that does not end in "_0" gives 0 before
    // any reflection runs. Because "/" and "_" differ, the prefix and suffix cannot overlap, so
    // the substring below never has its end index before its start.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character prefix and the 2-character suffix. For example,
    // "layout/row_loading_0" (20 characters) becomes substring(7, 18), which is "row_loading".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // Reads the static int field of that name on R.layout by reflection; getInt(null) works
      // because the field is static. The id is returned only if the lookup table has it, so an
      // R.layout field for a layout this mapper does not own still gives 0. For "row_loading" the
      // table gives 210, which is greater than 0, so R.layout.row_loading is returned.
      int layoutId = R.layout.class.getField(name).getInt(null);
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (NoSuchFieldException | IllegalAccessException e) {
      return 0;
    }
  }

  /**
   * The bindings name their variables by number only (no BR table), so no id has a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Takes the form that passes several root views for one layout. An empty array returns null
   * before any lookup. For a layout in the table, the first view's tag must be non-null, the same
   * rule the single-view overload applies.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read only after the length check above, so an empty array cannot cause
      // ArrayIndexOutOfBoundsException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
