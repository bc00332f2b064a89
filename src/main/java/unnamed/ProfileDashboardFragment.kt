/*
 * Hosts the operator dashboard: a three-page ViewPager2 tied to the activity's tab bar, plus three
 * onboarding bottom sheets (prerequisites, profile completion, Ascen) that share one dimmer view.
 * onViewCreated must run first. It binds the layout, builds the onboarding dialog fragments and
 * their result listeners, and may prompt for notification permission. It then builds the pages,
 * attaches the sheet behaviors, and subscribes to the view model before asking it to refresh. View
 * model observers pass their values to helper handler classes, and showOnboardingSheets decides
 * which sheets appear. A shared sheet callback and the page change callback keep the dimmer in
 * step with whether any sheet is open.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.carousel.CarouselViewActivity
import com.quavora.veryable.models.amplitude.AmplitudeProperty
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.quavora.veryable.models.carousel.Carousel
import com.quavora.veryable.models.carousel.CarouselData
import com.quavora.veryable.models.ascen.AscenStatus
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date
import java.util.concurrent.TimeUnit

class ProfileDashboardFragment : BaseFragment2() {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but is
     * cleared when the fragment is destroyed for good.
     */
    internal val viewModel: DashboardViewModel by viewModels()
    /**
     * Assigned in onViewCreated by binding the already inflated view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentDashboardBinding
    /**
     * Holds the page list; the page change callback reads pages from it by position.
     */
    private lateinit var mPagerAdapter: DashboardPagerAdapter
    /**
     * The three behaviors are assigned in onViewCreated after the pager is set up;
     * showOnboardingSheets and the sheet callback read all three, so neither may run before that.
     */
    internal lateinit var profileBottomSheetBehavior: BottomSheetBehavior<View>
    internal lateinit var reqsBottomSheetBehavior: BottomSheetBehavior<View>
    internal lateinit var ascenBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Taken from MainActivity's app bar, not from this fragment's own layout.
     */
    private lateinit var tabsDashboard: TabLayout
    internal lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Built in onViewCreated; each carries a request key that must match one of the fragment
     * result listeners registered there, or its button result goes nowhere.
     */
    internal lateinit var makeYourWayOnboarding: BottomSheetFragment
    internal lateinit var welcomeOnboarding: BottomSheetFragment
    internal lateinit var completeProfileOnboarding: BottomSheetFragment

    /**
     * Shows the prerequisites, profile completion and Ascen bottom sheets, or hides the
     * profile sheet once the profile is complete and nothing else is pending.
     */
    fun showOnboardingSheets(prereqs: Prereqs? = null, profileCompletion: ProfileCompletion? = null) {
        // The profile sheet is hidden only when all of these hold: no prerequisites sheet is
        // wanted (null prereqs counts as not wanted), the operator is not ready to work, the
        // profile is 100% complete, and Ascen status is not SIGNED_UP. For example, 100% complete
        // with status SIGNED_UP takes the else branch and shows the sheets; a null
        // profileCompletion always takes the else branch.
        if (prereqs?.showPreReq != true && !UserRepo.getOperator().isReadyToWork() &&
            profileCompletion != null && profileCompletion.calculatePercentageComplete == 100 &&
            prereqs?.ascenOnboarding?.status != AscenStatus.SIGNED_UP
        ) {
            if (profileCompletion.calculatePercentageComplete == 100) {
                binding.profileBottomSheet.profileCompletionBottomSheetLayout.gone()
                binding.dimmerView.visibility = View.GONE
            }
        } else {
            // Only non-null prerequisites are bound to the view, while PrereqsSheetSetup still
            // receives the value even when it is null.
            if (prereqs != null) {
                binding.reqsBottomSheet.reqsView.bindPrereqs(prereqs, null)
            }
            runWithContext(PrereqsSheetSetup(prereqs, this))
            // The visibility left by the setup decides the dimmer: with no sheet visible it is
            // hidden, otherwise OnboardingSheetReveal runs later through DelayedTask.
            if (binding.reqsBottomSheet.standardBottomSheet.visibility != View.VISIBLE &&
                binding.profileBottomSheet.profileCompletionBottomSheetLayout.visibility != View.VISIBLE &&
                binding.ascenBottomSheet.ascenBottomSheetLayout.visibility != View.VISIBLE
            ) {
                binding.dimmerView.visibility = View.GONE
            } else {
                DelayedTask(OnboardingSheetReveal(this)).start()
            }
        }

        // Each header toggles its own sheet: expanded goes to collapsed, and any other state, such
        // as collapsed, dragging or settling, goes to expanded.
        binding.ascenBottomSheet.ascenBottomSheetHeader.setOnClickListener {
            ascenBottomSheetBehavior.state =
                if (ascenBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
        }
        binding.profileBottomSheet.profileCompletionHeader.setOnClickListener {
            profileBottomSheetBehavior.state =
                if (profileBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
        }
        binding.reqsBottomSheet.reqsHeader.setOnClickListener {
            reqsBottomSheetBehavior.state =
                if (reqsBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
        }
        // Applies pending data binding changes now, so the visibility checks below read current
        // values.
        binding.executePendingBindings()

        // One callback is shared by all three sheets, so any sheet's state change re-checks the
        // dimmer against every sheet.
        val sheetCallback = sheetCallBack()
        ascenBottomSheetBehavior.addBottomSheetCallback(sheetCallback)
        profileBottomSheetBehavior.addBottomSheetCallback(sheetCallback)
        reqsBottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        // A collapsed, visible sheet needs no dimmer behind it
        if ((profileBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED &&
                    binding.profileBottomSheet.profileCompletionBottomSheetLayout.visibility == View.VISIBLE) ||
            (reqsBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED &&
                    binding.reqsBottomSheet.standardBottomSheet.visibility == View.VISIBLE) ||
            (ascenBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED &&
                    binding.ascenBottomSheet.ascenBottomSheetLayout.visibility == View.VISIBLE)
        ) {
            binding.dimmerView.gone()
        }
        // Tapping the dimmer collapses all three sheets; each resulting state change reaches
        // sheetCallBack, which hides the dimmer once none is open.
        binding.dimmerView.setOnClickListener {
            ascenBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            profileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            reqsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Only inflates the layout; the binding is created from this view in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_content_viewpager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab bar lives in MainActivity's app bar, so under another host activity the cast
        // throws; the exception is recorded only when crash reporting is enabled.
        try {
            runWithActivity {
                tabsDashboard = (it as MainActivity).binding.appBarLayout.tabs
            }
        } catch (e: Exception) {
            if (CrashReportingConfig.isEnabled) {
                NewRelic.recordHandledException(e)
            }
        }

        // Setting the fragment variable lets layout expressions call back into this fragment.
        binding = FragmentDashboardBinding.bind(view).apply {
            fragment = this@ProfileDashboardFragment
        }

        runWithContext {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            makeYourWayOnboarding = BottomSheetFragment.BundleFactory.newInstance(
                bottomSheetTitle = getString(R.string.make_your_way),
                bottomSheetDescription = getString(R.string.make_your_way_onboarding_desc),
                bottomSheetButtonText = getString(R.string.make_your_way_onboarding_btn_title),
                bottomSheetRequest = "makeYourWayOnboarding",
                bottomSheetImage = R.drawable.make_your_way_onboarding
            )
            welcomeOnboarding = BottomSheetFragment.BundleFactory.newInstance(
                bottomSheetTitle = getString(R.string.prereqs_welcome_title),
                bottomSheetDescription = getString(R.string.prereqs_welcome_desc),
                bottomSheetCaption = getString(R.string.prereqs_welcome_caption),
                bottomSheetButtonText = getString(R.string.start_my_prereqs_btn_title),
                bottomSheetRequest = "welcomeOnboarding",
                bottomSheetImage = R.drawable.welcome_onboarding
            )
            completeProfileOnboarding = BottomSheetFragment.BundleFactory.newInstance(
                bottomSheetTitle = getString(R.string.profile_onboarding_title),
                bottomSheetDescription = getString(R.string.profile_onboarding_description),
                bottomSheetCaption = getString(R.string.profile_onboarding_caption),
                bottomSheetButtonText = getString(R.string.profile_onboarding_btn_title),
                bottomSheetRequest = "completeProfileOnboarding",
                bottomSheetImage = R.drawable.profile_onboarding
            )
        }
        // The sheets' buttons answer under their request keys: "Start my prerequisites" opens the
        // onboarding from the ops list (OperatorTabConfigurator's answer), the profile sheet's
        // button too (CompleteProfileResultListener), the intro sheet's the ops tutorial.
        runWithActivity { activity ->
            activity.supportFragmentManager.setFragmentResultListener("welcomeOnboarding", viewLifecycleOwner) { key, result ->
                OperatorTabConfigurator(this).onResult(result, key)
            }
            activity.supportFragmentManager.setFragmentResultListener("completeProfileOnboarding", viewLifecycleOwner, CompleteProfileResultListener(this))
            activity.supportFragmentManager.setFragmentResultListener("makeYourWayOnboarding", viewLifecycleOwner) { _, _ ->
                makeYourWayOnboarding.dismiss()
                // five pages; only the last is labelled to start bidding
                val carousels = arrayListOf(
                    Carousel(R.string.what_is_an_op_vg_title, R.string.what_is_an_op_description, R.drawable.ic_what_is_an_op, R.string.button_next),
                    Carousel(R.string.filter_ops_vg_title, R.string.filter_ops_description, R.drawable.ic_filter_ops, R.string.button_next),
                    Carousel(R.string.op_details_vg_title, R.string.op_details_description, R.drawable.ic_op_details, R.string.button_next),
                    Carousel(R.string.submit_bid_vg_title, R.string.submit_bid_description, R.drawable.ic_submit_bid, R.string.button_next),
                    Carousel(R.string.bid_expiry_vg_title, R.string.bid_expiry_description, R.drawable.ic_bid_expiry, R.string.start_bidding)
                )
                // The start and completion analytics events travel with the carousel data, tagged
                // as started via onboarding.
                val amplitude = OnboardingAmplitude(AnalyticsEventName.INTRO_TUTORIAL_STARTED, arrayListOf(AmplitudeProperty("Started Via", "Onboarding")), null, AnalyticsEventName.INTRO_TUTORIAL_COMPLETED)
                startActivity(Intent(activity, CarouselViewActivity::class.java)
                    .putExtra("carouselData", CarouselData(carousels, onboardingAmplitude = amplitude, carouselName = "intro"))
                    // CarouselViewActivity marks the tutorial done
                    .putExtra("markDone", true))
            }
        }

        // A missing value reads as an empty string, which counts as never asked.
        val permissionAskedDate =
            OperatorOnboardingRepo.encryptedSharedPreferences.getString("allPermissionAskedDate", "") ?: ""
        // Parsed with the same pattern used when saving below. Example: asked 30 hours ago gives
        // 108,000,000 ms / 3,600,000 = 30 hours, which is at least 24, so the prompt runs again;
        // at 23 hours it does not. If a non-empty value parses to null, no prompt is made.
        val date = DateFormatter.formatStringToDate(permissionAskedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Ask for permissions again at most once every 24 hours
        if (permissionAskedDate.isEmpty() || (date != null && (Date().time.minus(date.time).div(1000 * 60 * 60)) >= 24)) {
            // The new timestamp is saved before any prompt appears, so even a dismissed prompt
            // waits the full 24 hours.
            val currentDate =
                DateFormatter.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Date())
            val editor = OperatorOnboardingRepo.encryptedSharedPreferences.edit()
            editor.putString("allPermissionAskedDate", currentDate)
            editor.apply()
            // On Android 13 and later, the system notification permission is asked first, and
            // whatever the answer, its callback continues with requestNotificationPermission;
            // older versions go straight there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    requestNotificationPermission()
                }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else requestNotificationPermission()
        }

        // Suspension is read once here, and the pages below are built for that state; nothing in
        // this fragment rebuilds them if it changes later.
        val userSuspended = UserRepo.getOperator().isSuspended()

        // Page order is fixed: 0 ops list, 1 report, 2 payouts. A suspended operator sees the
        // suspension screen on both 0 and 1, each with the suspension details in its arguments.
        val fragments = arrayListOf<Fragment>(
            if (userSuspended) AccountSuspendedFragment().apply {
                arguments = Bundle().apply { putParcelable("suspension", UserRepo.getOperator().suspension) }
            } else OpsListFragment().apply {
                arguments = Bundle().apply { putSerializable("SOURCE", OpsListSource.DASHBOARD) }
            },
            if (userSuspended) AccountSuspendedFragment().apply {
                arguments = Bundle().apply { putParcelable("suspension", UserRepo.getOperator().suspension) }
            } else ReportFragment(),
            PayoutsDashboardFragment()
        )

        mPagerAdapter = DashboardPagerAdapter(this, fragments)

        binding.vpDashboard.adapter = mPagerAdapter
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // recreate them.
        binding.vpDashboard.offscreenPageLimit = fragments.size
        // Suspended operators cannot swipe between pages; the mediator's smooth scroll and tab 1's
        // clicks are turned off to match.
        binding.vpDashboard.isUserInputEnabled = userSuspended.not()

        // Arguments are the tab bar, the pager, autoRefresh true, smoothScroll off when suspended,
        // and OperatorTabConfigurator, which sets up each tab.
        TabLayoutMediator(
            tabsDashboard,
            binding.vpDashboard,
            true,
            userSuspended.not(),
            OperatorTabConfigurator(this)
        ).attach()

        tabsDashboard.getTabAt(1)?.view?.isClickable = userSuspended.not()

        // Behaviors are taken from the sheet layouts only now that binding exists.
        profileBottomSheetBehavior =
            BottomSheetBehavior.from(binding.profileBottomSheet.profileCompletionBottomSheetLayout)
        reqsBottomSheetBehavior = BottomSheetBehavior.from(binding.reqsBottomSheet.standardBottomSheet)
        ascenBottomSheetBehavior = BottomSheetBehavior.from(binding.ascenBottomSheet.ascenBottomSheetLayout)
        binding.vpDashboard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Returning to page 0 only asks the view model to re-test notices; any other page
                // hides and collapses every sheet and hides the dimmer.
                if (position == INDEX_ZERO) {
                    viewModel.testNoticesToSuppress()
                } else {
                    binding.ascenBottomSheet.ascenBottomSheetLayout.gone()
                    ascenBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.reqsBottomSheet.standardBottomSheet.gone()
                    reqsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.profileBottomSheet.profileCompletionBottomSheetLayout.gone()
                    profileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.dimmerView.gone()
                }

                // When suspended, page 1 is an AccountSuspendedFragment, so the safe cast yields
                // null and no ledger fetch happens.
                if (position == 1) {
                    (mPagerAdapter.fragments[position] as? ReportFragment)?.forceGetLedger()
                }

                if (position == 2) {
                    // Ask well-rated operators for a review, at most every 30 days
                    val operator = UserRepo.getOperator()
                    val opsCompleted = operator.opsCompleted
                    // Only operators with at least one completed op and a rating of 4 or more
                    // qualify; a null rating counts as 0.
                    if (opsCompleted != null && opsCompleted > 0 && (operator.overallRating ?: 0f) >= 4f) {
                        val date =
                            DateFormatter.formatStringToDate(
                                UserRepo.getReviewDate(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                            )
                        // A review date that parses to null is replaced by now, giving 0 days, so
                        // then only a blank stored date triggers the prompt. Example: last asked
                        // 45 days ago gives 45, which passes the 30-day check.
                        val differenceInDays =
                            (TimeUnit.MILLISECONDS.toDays((Date().time - (date
                                ?: Date()).time))).toInt()
                        // isAdded keeps the prompt from starting once the fragment has left its
                        // activity.
                        if ((differenceInDays >= 30 || UserRepo.getReviewDate()
                                .isBlank()) && isAdded
                        ) runWithContext(ReviewPromptRequest(this@ProfileDashboardFragment))
                    }
                }

            }
        })

        // Observers are registered before triggerRefreshFragment so the refresh's results reach
        // them; each is tied to viewLifecycleOwner and stops with the view.
        viewModel.toggleInitializeOnboarding.observe(
            viewLifecycleOwner,
            Observer(InitializeOnboardingHandler(this))
        )
        viewModel.profileCompletionBadge.observe(
            viewLifecycleOwner,
            Observer(ProfileCompletionBadgeHandler(this))
        )
        viewModel.dismissOnboardings.observe(
            viewLifecycleOwner,
            Observer(DismissOnboardingsHandler(this))
        )
        viewModel.onboardingState.observe(
            viewLifecycleOwner,
            Observer(OnboardingStateHandler(this))
        )
        // The W-2 onboarding link the Ascen sheet's button asked for opens in the browser; a failure is told.
        viewModel.onboardingLink.observe(viewLifecycleOwner) { link ->
            if (link != null) {
                // Clearing the link before opening it means the value LiveData re-delivers to a
                // recreated view's observer is null, so the browser does not open twice.
                viewModel.onboardingLink.value = null
                startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)))
            }
        }
        viewModel.onboardingLinkFailed.observe(viewLifecycleOwner) { failed ->
            if (failed == true) {
                // Reset to false for the same reason, so one failure shows only one snackbar.
                viewModel.onboardingLinkFailed.value = false
                com.google.android.material.snackbar.Snackbar.make(binding.root, R.string.ascen_onboarding_link_error, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
            }
        }
        viewModel.triggerRefreshFragment()

        // Both registrations are skipped when ownerSeldevel is null.
        AnalyticsHolder.ownerSeldevel?.registerEmbed("Dashboard_Bottom", binding.DashboardBottom)
        AnalyticsHolder.ownerSeldevel?.registerEmbed("Dashboard_Middle", binding.DashboardMiddle)
        // Any SUB_SCREEN argument, whatever its value, jumps straight to page 2 without animation.
        if (arguments?.getString("SUB_SCREEN") != null) binding.vpDashboard.setCurrentItem(2, false)
    }

    /**
     * Shared by all three sheets. Expanding or dragging any sheet shows the dimmer, while hidden
     * and settling states leave it as it is.
     */
    private fun sheetCallBack() = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_DRAGGING -> {
                    binding.dimmerView.visibility = View.VISIBLE
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {

                    // The dimmer goes only when every sheet is collapsed or not visible; for
                    // example, the profile sheet collapsing while the visible reqs sheet is still
                    // expanded leaves the dimmer shown.
                    if ((profileBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || binding.profileBottomSheet.profileCompletionBottomSheetLayout.visibility != View.VISIBLE) && (reqsBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || binding.reqsBottomSheet.standardBottomSheet.visibility != View.VISIBLE) && (ascenBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || binding.ascenBottomSheet.ascenBottomSheetLayout.visibility != View.VISIBLE)) {
                        binding.dimmerView.gone()
                    }
                }
                else -> { }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {
        private const val INDEX_ZERO = 0
    }

    /**
     * NotificationPermissionSubtitleUpdate runs only if an activity is available.
     */
    private fun setNotificationPermissionSubtitle() {
        runWithActivity(NotificationPermissionSubtitleUpdate(this))
    }

    /**
     * Drives the app's own permission flow through PermissionRequester; each outcome is handled by
     * the callback below.
     */
    fun requestNotificationPermission() {
        val callback = object : PermissionCallback {
            override fun onShowRationale() {
                // The rationale is a LocationPermissionDialog created with "foreground", shown as
                // a child fragment after RationaleDialogSetup runs on the activity.
                val dialogFragment =
                    LocationPermissionDialog.newInstance("foreground", false, true)
                runWithActivity(RationaleDialogSetup(this@ProfileDashboardFragment))
                dialogFragment.show(childFragmentManager, "foregroundDialog")
            }

            override fun onCancelled() {}

            // Retry repeats the request with this same callback, so its outcome is handled here
            // again.
            override fun onRetry() {
                PermissionRequester.request(
                    requireActivity(),
                    requireActivity().activityResultRegistry,
                    this
                )
            }

            override fun onPermissionDenied() {
                runWithContext(PermissionDeniedNotice(this@ProfileDashboardFragment))
            }

            // On grant the subtitle is refreshed first, then PermissionGrantedAction runs on the
            // activity.
            override fun onPermissionGranted() {
                setNotificationPermissionSubtitle()
                runWithActivity(PermissionGrantedAction(this@ProfileDashboardFragment))
            }
        }
        PermissionRequester.request(
            requireActivity(),
            requireActivity().activityResultRegistry,
            callback
        )
    }

}
