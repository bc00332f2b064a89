/*
 * Shows one op in detail and lets the operator submit, recall, withdraw or rate around their bid
 * on it. Arguments arrive as a bundle nested by the factory under the key "Bundle". They are
 * unpacked in onCreate and copied into the fragment-scoped view model in onViewCreated, before
 * views are bound, because later steps read the op from there. Most bid callbacks follow one
 * order: set the view model's bid and the op's bid, call refresh, then call updateBidStatus, which
 * rebuilds the action buttons and status banner from the view model's bid status. A map child
 * fragment, an activity-scoped agreements view model and two activity-result launchers feed events
 * back into these methods.
 */
package com.quavora.veryable.features.opdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.operatoronboarding.helpers.OperatorOnboardingCallback
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.AmplitudeGroups
import com.quavora.veryable.utilities.PropertyActions
import com.quavora.veryable.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.AgreementsViewModel
import unnamed.Analytics
import com.amplitude.core.events.BaseEvent as AnalyticsEvent
import unnamed.AnalyticsHolder
import unnamed.BannerAction
import unnamed.BaseFragment
import unnamed.BidChangeHandler
import unnamed.BidStatus
import unnamed.BottomSheetCallback
import unnamed.BottomSheetRefresher
import unnamed.BottomSheetStateListener
import unnamed.OpenBusinessProfileAction
import unnamed.BusinessRatingCallback
import unnamed.ButtonVariant as ButtonColor
import unnamed.DateFormatter
import unnamed.DelayedAction
import unnamed.runWithActivity
import unnamed.runWithContext
import unnamed.FormatUtils
import unnamed.FragmentOpDetailsBinding
import unnamed.HideSheetAction
import unnamed.LocationUtils
import unnamed.NavigateToOpDetails
import unnamed.OpDetailsViewModel
import unnamed.OpsListSource
import unnamed.PrereqsResultHandler
import unnamed.RecallBidCallback
import unnamed.ShowPrereqsAction
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import unnamed.StatusChangeHandler
import unnamed.SubmitBidCallback
import unnamed.WithdrawBidCallback
import unnamed.gone
import unnamed.visible

/**
 * Op details fragment.
 *
 * The Op Detail page allows Operators to additional information about Ops.
 */
class OpDetailsFragment : BaseFragment(), OnMapReadyCallback, RecallBidCallback, SubmitBidCallback, WithdrawBidCallback, BottomSheetCallback, BusinessRatingCallback,
    OperatorOnboardingCallback {
    /**
     * Set in onViewCreated; methods that touch views depend on it, so calling them before the view
     * exists throws an uninitialized-property error.
     */
    internal lateinit var binding: FragmentOpDetailsBinding
    /**
     * Assigned in onViewCreated and again in setupBottomSheets; the scrim click handler reads both
     * behaviors to decide which sheet to collapse.
     */
    private lateinit var profileBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var reqsBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Scoped to this fragment, so each details screen holds its own op, bid and status.
     */
    val opDetailsViewModel by viewModels<OpDetailsViewModel>()
    /**
     * Scoped to the activity, so this fragment shares its bid change events with other fragments
     * of the same activity.
     */
    private val sharedViewModel by activityViewModels<AgreementsViewModel>()
    /**
     * Stays null when the fragment has no arguments, in which case onViewCreated copies nothing
     * into the view model.
     */
    private var argsBundle: Bundle? = null
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it is created, which the activity result API requires.
     */
    private val prereqsLauncher =
        registerForActivityResult(
            StartActivityContract(),
            PrereqsResultHandler(),
        )

    /**
     * Starts the onboarding activity through onboardingLauncher, whose result goes to
     * BottomSheetRefresher.
     */
    override fun launchOnboarding() {
        runWithContext {
            onboardingLauncher.launch(Intent(it, OnBoardingActivity::class.java))
        }
    }

    companion object Factory {
        /**
         * Wraps the caller's bundle inside a new one under the key "Bundle"; onCreate reads the
         * same key back, so the two must change together.
         */
        fun newInstance(args: Bundle?): OpDetailsFragment =
            OpDetailsFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable("Bundle", args)
                    }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Yields null if the key is absent, leaving argsBundle null.
            argsBundle = it.getParcelable("Bundle")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_op_details, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen logs it again; the
        // safe call skips tracking when the holder has no instance.
        AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List_Details")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOpDetailsBinding.bind(view)
        with(opDetailsViewModel) {
            argsBundle?.let { bundle ->
                if (bundle.containsKey("source")) {
                    bundle.get("source") as OpsListSource
                }
                // The op is loaded first because the code after this block, including the row
                // view, location banner and map, reads opDetailsViewModel.op. If the op carries a
                // bid, that bid also becomes the view model's bid before refresh runs.
                if (bundle.containsKey("op")) {
                    op = bundle.get("op") as Op
                    op.bid?.let { bid = it }
                    refresh()
                }
                if (bundle.containsKey("backup")) {
                    bundle.getBoolean("backup")
                }
                if (bundle.containsKey("closeOnWithdrawBid")) {
                    // Read later by onBidWithdrawn to choose between finishing the activity and
                    // staying on the screen.
                    closeOnWithdrawBid = bundle.getBoolean("closeOnWithdrawBid")
                }
            }
        }
        binding.infoGroup.bindDetails(
            opDetailsViewModel.op,
            null,
            null,
        )
        // Lets LiveData used in the layout's bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.opRowView.bind(
            opDetailsViewModel.op,
            null,
            isInDetail = true,
            onViewBusinessClicked = { runWithContext(OpenBusinessProfileAction(this)) },
        )
        val location = opDetailsViewModel.op.business.latlng
        // The distance is truncated toward zero before the comparison, so 0.9 miles gives 0 and
        // hides the banner, while 1.4 miles gives 1 and shows it. A business with no location also
        // hides it.
        if (location != null && LocationUtils.distanceInMiles(location).toInt() >= 1) {
            binding.farLocationBanner.bind(
                icon = R.drawable.ic_info_outline,
                iconTint = R.attr.colorDarkOnColor,
                title = resources.getString(R.string.op_detail_op_location_too_far),
                bgColor = R.attr.colorThor3,
                fgColor = R.attr.colorThor1,
                textStyle = R.style.Subtitle3,
                tintColor = R.attr.colorDarkOnColor,
            )
            binding.farLocationBanner.visible()
        } else {
            binding.farLocationBanner.gone()
        }

        // Both behaviors are looked up from the bottom sheet layouts so the lateinit fields are
        // set before later code reads them.
        profileBottomSheetBehavior = BottomSheetBehavior.from(binding.profileBottomSheet.profileCompletionBottomSheetLayout)
        reqsBottomSheetBehavior = BottomSheetBehavior.from(binding.reqsBottomSheet.standardBottomSheet)

        // Initialize a map fragment
        val mapFragment = SupportMapFragment()
        // The map is added as a child fragment into the map_view container, and getMapAsync calls
        // onMapReady on this fragment once the map can be drawn.
        childFragmentManager.commit {
            add(R.id.map_view, mapFragment)
        }
        mapFragment.getMapAsync(this)
        // Builds the buttons and banner from the status already loaded from the arguments, before
        // any shared view model update arrives.
        updateBidStatus()
        sharedViewModel.bidChanged.observe(viewLifecycleOwner, BidChangeHandler(this))
        sharedViewModel.bidStatusChanged.observe(viewLifecycleOwner, StatusChangeHandler(this))
        // Requested after both observers are attached, so the handlers receive the refreshed
        // values for this view.
        sharedViewModel.refreshBidStatus()
        // Forces pending data binding to apply now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun didClickedBottomSheet() {
        runWithActivity { atv ->
            runWithContext(CarouselLauncher(this))
        }
    }

    private fun setupBottomSheets(
        prereqs: Prereqs? = null,
        completion: ProfileCompletion? = null,
    ) {
        profileBottomSheetBehavior = BottomSheetBehavior.from(binding.profileBottomSheet.profileCompletionBottomSheetLayout)
        reqsBottomSheetBehavior = BottomSheetBehavior.from(binding.reqsBottomSheet.standardBottomSheet)
        when {
            // Branches are checked in order. The first matches when prerequisites are flagged,
            // when the operator is ready to work, or when completion is anything other than
            // exactly 100, which includes a null completion. The second is therefore reached only
            // with completion at 100 and neither other condition true.
            prereqs?.showPreReq == true || UserRepo.operator.isReadyToWork() || completion?.calculatePercentageComplete != 100 -> {
                prereqs?.let { binding.reqsBottomSheet.reqsView.bindPrereqs(it, null) }
                runWithContext(ShowPrereqsAction(this))
                // When neither sheet is visible the scrim is hidden at once; otherwise a delayed
                // hide action is started.
                if (binding.reqsBottomSheet.standardBottomSheet.visibility != View.VISIBLE &&
                    binding.profileBottomSheet.profileCompletionBottomSheetLayout.visibility != View.VISIBLE
                ) {
                    binding.bottomSheetScrim.visibility = View.GONE
                } else {
                    DelayedAction(HideSheetAction(this)).start()
                }
            }
            completion?.calculatePercentageComplete == 100 -> {
                binding.profileBottomSheet.profileCompletionBottomSheetLayout.gone()
                binding.bottomSheetScrim.visibility = View.GONE
            }
        }
        binding.executePendingBindings()
        // One listener serves both sheets
        val bottomSheetStateListener = BottomSheetStateListener(this)
        profileBottomSheetBehavior.addBottomSheetCallback(bottomSheetStateListener)
        reqsBottomSheetBehavior.addBottomSheetCallback(bottomSheetStateListener)
        // Tapping the scrim collapses the profile sheet if it is expanded. Only when it is not
        // does it check the requirements sheet, so one tap collapses at most one sheet.
        binding.bottomSheetScrim.setOnClickListener {
            when {
                profileBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ->
                    profileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                reqsBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ->
                    reqsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Adds a marker only when the business has a location with both latitude and longitude;
     * otherwise the map gets no marker and keeps its default camera.
     */
    override fun onMapReady(map: GoogleMap) {
        opDetailsViewModel.op.business.latlng
            ?.let { business ->
                business.latitude?.let { businessLat ->
                    business.longitude?.let { businessLong ->
                        val opAddress = LatLng(businessLat, businessLong)
                        map.addMarker(
                            MarkerOptions()
                                .position(opAddress)
                                .title(opDetailsViewModel.op.business.businessName),
                        )
                        // The camera centers on the business marker at zoom level ten; moveCamera
                        // jumps there without animation.
                        val defaultZoom = 10.0f
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(opAddress, defaultZoom))
                    }
                }
            }
    }

    override fun onBidSubmitted(
        op: Op,
        bid: Bid,
    ) {
        Snackbar.make(binding.mapView, getString(R.string.submit_bid_message_success), Snackbar.LENGTH_LONG).show()
        // Both the view model's bid and the op's own bid are set, so either copy read later, such
        // as op.bid in updateBidStatus, matches the new bid.
        with(opDetailsViewModel) {
            this.bid = bid
            this.op.bid = bid
            refresh()
        }
        // Runs after the view model is updated so the buttons and banner reflect the submitted
        // bid.
        updateBidStatus()
    }

    override fun onBidRecalled() {
        // Amplitude event tracking
        val userProperties: MutableMap<String, Any> = mutableMapOf()
        // Reads the bid before it is cleared below. If the op has no bid, the safe call yields
        // null and toString stores the text "null".
        userProperties["Bid Id"] = opDetailsViewModel.op.bid?.id.toString()
        userProperties["Recalled Via"] = "Op Details"
        // The pattern is applied with the device's default locale and time zone, giving a
        // month/day/year date, a 12-hour time with AM or PM, and a zone name.
        userProperties["Bid Recalled On"] = SimpleDateFormat("MM/dd/yyyy h:mm a z").format(Calendar.getInstance().time).toString()
        userProperties["Op Id"] = opDetailsViewModel.op.id.toString()
        // Lead time is measured from the bid's start time, or from the current time when there is
        // none.
        val date = opDetailsViewModel.op.bid?.startTime ?: Date()
        userProperties["Recall Lead Time"] = FormatUtils.formatLeadTime(DateFormatter.toCalendarDate(date))
        val event = AnalyticsEvent()
        val groups: MutableMap<String, Any> = mutableMapOf()
        groups["Op"] = opDetailsViewModel.op.id.toString()
        // Increments a group property for this op, keyed by the op id as a string, the same value
        // placed in the event's groups map.
        Analytics.updateGroupProperty(
            75,
            AmplitudeGroups.OP,
            opDetailsViewModel.op.id.toString(),
            PropertyActions.INCREMENT,
        )
        event.eventType = "Bid Recalled"
        event.groups = groups
        event.eventProperties = userProperties
        // Both calls use safe access, so each tracker is skipped when its shared instance is null.
        Analytics.shared?.track(event)
        AnalyticsHolder.ownerSeldevel?.trackEvent("Bid Recalled")

        Snackbar.make(binding.mapView, getString(R.string.op_details_message_success_recall_bid), Snackbar.LENGTH_LONG).show()
        // Clears the bid on both the view model and the op, so the status is rebuilt for the op
        // without a bid.
        with(opDetailsViewModel) {
            bid = null
            op.bid = null
            refresh()
        }
        updateBidStatus()
        // The updated op, now without a bid, is passed under the key "op", the same key
        // onViewCreated reads when a details screen opens.
        val args =
            Bundle().apply {
                putParcelable("op", opDetailsViewModel.op)
            }
        runWithContext(NavigateToOpDetails(args))
    }

    override fun onBidWithdrawn(bid: Bid) {
        // The activity result is set to OK before either branch, so the caller gets a success
        // result whether the screen stays open or finishes.
        runWithActivity { it.setResult(Activity.RESULT_OK) }
        // With closeOnWithdrawBid false, the screen stays open and shows the withdrawn state; with
        // true, it finishes the activity without updating the views.
        if (!opDetailsViewModel.closeOnWithdrawBid) {
            Snackbar.make(binding.mapView, getString(R.string.withdraw_message_success), Snackbar.LENGTH_LONG).show()
            with(opDetailsViewModel) {
                this.bid = bid
                op.bid = bid
                refresh()
            }
            updateBidStatus()
        } else {
            runWithActivity { it.finish() }
        }
    }

    /**
     * Uses the same update order as the other bid callbacks: store the rated bid in both places,
     * refresh, then rebuild the status views.
     */
    override fun onBusinessRated(bid: Bid) {
        Snackbar.make(binding.mapView, getString(R.string.business_rating_message_success), Snackbar.LENGTH_LONG).show()
        with(opDetailsViewModel) {
            this.bid = bid
            op.bid = bid
            refresh()
        }
        updateBidStatus()
    }

    internal fun updateBidStatus() {
        // Everything is hidden first so each status shows only the views its branch turns back on.
        // Statuses whose branch is empty, such as COMPLETED_PRE_BACKGROUND, end with all three
        // hidden.
        binding.recallLayout.gone()
        binding.submitBidLayout.gone()
        binding.statusBanner.gone()
        // A local function with a Context receiver that resolves a theme color attribute. It reads
        // index zero of a one-element attribute array, falls back to magenta if the attribute
        // cannot be resolved, and recycles the TypedArray before returning.
        val findColor =
            fun Context.(id: Int): Int {
                val array = this.obtainStyledAttributes(intArrayOf(id))
                val color = array.getColor(0, Color.MAGENTA)
                array.recycle()
                return color
            }
        when (opDetailsViewModel.bidStatus) {
            BidStatus.AVAILABLE -> {
                // The submit button appears only when the user repo allows the operator to bid;
                // otherwise an available op shows no action.
                if (UserRepo.isOperatorAllowedToBid()) {
                    binding.submitBidLayout.visible()
                    binding.submitBidButton.configure(
                        resources.getString(R.string.button_submit_bid),
                        true,
                        ButtonColor.BLACK,
                    )
                    runWithContext {
                        binding.submitBidButton.actionButton.setTextColor(
                            it.findColor(R.attr.colorSurfaces),
                        )
                    }
                    binding.submitBidButton.actionButton.setOnClickListener {
                        // The note field is read at click time, so the text typed before tapping
                        // is sent with the bid, and this fragment receives the submit callback.
                        opDetailsViewModel.submitBid(opDetailsViewModel.op, binding.operatorNote.text.toString(), this)
                    }
                }
            }

            BidStatus.SUBMITTED -> {
                // The banner is shown only when the bid has an expiry time; the recall button
                // below is shown either way.
                opDetailsViewModel.op.bid?.expiresAt?.let { expiresAt ->
                    binding.statusBanner.visible()
                    // A missing bid or a null isExpired counts as not expired.
                    val isBidExpired = opDetailsViewModel.op.bid?.isExpired == true
                    val title =
                        if (isBidExpired) {
                            resources.getString(R.string.bid_has_expired)
                        } else {
                            // Dec 14, at 4:39 PM
                            resources.getString(
                                R.string.bid_will_expire,
                                DateFormatter.formatWithPattern("MMM dd, 'at' h:mm a", expiresAt),
                            )
                        }
                    // Expired bids use the colorThor3 background and live ones use colorHulk3.
                    val bannerColor =
                        if (isBidExpired) {
                            R.attr.colorThor3
                        } else {
                            R.attr.colorHulk3
                        }
                    binding.statusBanner.bind(
                        icon = R.drawable.ic_info_outline,
                        iconTint = R.attr.colorNeutral1,
                        title = title,
                        bgColor = bannerColor,
                        textStyle = R.style.Subtitle3,
                        tintColor = R.attr.colorNeutral1,
                    )
                }
                binding.recallLayout.visible()
                binding.recallButton.configure(
                    text =
                        resources.getString(
                            R.string.op_details_title_recall_bid,
                        ),
                    enabled = true,
                    variant = ButtonColor.DELETE,
                )
                binding.recallButton.actionButton.setOnClickListener {
                    opDetailsViewModel.recallBid(opDetailsViewModel.op, this)
                }
            }

            // Accepted, withdrawn, completed, in progress and disputed each show only a fixed
            // banner, while the recall and submit layouts stay hidden.
            BidStatus.ACCEPTED -> {
                binding.statusBanner.bind(
                    icon = R.drawable.ic_info_outline,
                    iconTint = R.attr.colorCaptainOnColor,
                    title = resources.getString(R.string.you_have_been_accepted),
                    bgColor = R.attr.colorCaptain3,
                    textStyle = R.style.Subtitle3,
                    tintColor = R.attr.colorCaptainOnColor,
                )
                binding.statusBanner.visible()
            }

            BidStatus.WITHDRAWN -> {
                binding.statusBanner.bind(
                    icon = R.drawable.ic_info_outline,
                    iconTint = R.attr.colorNeutral1,
                    title = resources.getString(R.string.you_have_withdrawn_bid),
                    bgColor = R.attr.colorNeutral8,
                    textStyle = R.style.Subtitle3,
                    tintColor = R.attr.colorNeutral1,
                )
                binding.statusBanner.visible()
            }

            BidStatus.RATED -> {
                // The rated banner appears only when the bid has an overall business rating; with
                // none, every view stays hidden. This branch reads the view model's bid, not
                // op.bid.
                opDetailsViewModel.bid?.businessOverallRating?.let { rating ->
                    binding.statusBanner.bind(
                        icon = R.drawable.ic_info_outline,
                        iconTint = R.attr.colorNeutral1,
                        title = resources.getString(R.string.op_completed_you_rated, rating.toDouble()),
                        bgColor = R.attr.colorNeutral8,
                        textStyle = R.style.Subtitle3,
                        tintColor = R.attr.colorNeutral1,
                    )
                    binding.statusBanner.visible()
                }
            }

            BidStatus.COMPLETED_PRE_BACKGROUND -> { }
            BidStatus.COMPLETED -> {
                binding.statusBanner.bind(
                    icon = R.drawable.ic_info_outline,
                    iconTint = R.attr.colorNeutral1,
                    title = resources.getString(R.string.you_completed_op),
                    bgColor = R.attr.colorNeutral8,
                    textStyle = R.style.Subtitle3,
                    tintColor = R.attr.colorNeutral1,
                )
                binding.statusBanner.visible()
            }

            // The banner for this status carries an action button. Tapping it starts rating with
            // the op and the view model's submittedAt value, and this fragment receives the
            // result.
            BidStatus.RATING -> {
                val title =
                    resources.getString(R.string.op_completed_rate_business, opDetailsViewModel.op.business.businessName)
                val bannerAction = BannerAction(ButtonColor.PRIMARY, resources.getString(R.string.business_rating_title))
                binding.statusBanner.bind(
                    icon = R.drawable.ic_info_outline,
                    iconTint = R.attr.colorNeutral1,
                    title = title,
                    bgColor = R.attr.colorCaptain3,
                    textStyle = R.style.Subtitle3,
                    tintColor = R.attr.colorNeutral1,
                    action = bannerAction,
                )
                binding.statusBanner.setButtonListener {
                    opDetailsViewModel.rateBusiness(opDetailsViewModel.op, opDetailsViewModel.submittedAt, this)
                }
                binding.statusBanner.visible()
            }

            BidStatus.INPROGRESS -> {
                binding.statusBanner.bind(
                    icon = R.drawable.ic_info_outline,
                    iconTint = R.attr.colorCaptainOnColor,
                    title = resources.getString(R.string.your_op_in_progress),
                    bgColor = R.attr.colorCaptain3,
                    textStyle = R.style.Subtitle3,
                    tintColor = R.attr.colorCaptainOnColor,
                )
                binding.statusBanner.visible()
            }

            BidStatus.DISPUTED -> {
                binding.statusBanner.bind(
                    icon = R.drawable.ic_info_outline,
                    iconTint = R.attr.colorIronmanOnColor,
                    title = resources.getString(R.string.your_op_disputed),
                    bgColor = R.attr.colorIronman3,
                    textStyle = R.style.Subtitle3,
                    tintColor = R.attr.colorIronmanOnColor,
                )
                binding.statusBanner.visible()
            }
        }
    }

    /**
     * Declared last but still initialized during construction, so it is registered before
     * launchOnboarding can run.
     */
    private val onboardingLauncher =
        registerForActivityResult(
            StartActivityContract(),
            BottomSheetRefresher(this, 2),
        )
}
