/*
 * Reads a Route parcelable from the "data" extra of the activity's intent and shows the screen for
 * it: a fragment placed in content_view, a help-article viewer, or a status placeholder. loadRoute
 * is the single dispatcher; onCreate, onNewIntent, handleBack and backToOpList each set or replace
 * the intent and then call it. Op routes go through loadOpRoute, which observes an op lookup and
 * hands the result to routeOp, which picks the backup-acceptance, status or op-details screen. The
 * fields route, isRootScreen and upHandled, plus the shared RouteHolder.route, decide what back,
 * up and a new intent do.
 */
package com.quavora.veryable.utilities.notification.router

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import unnamed.ChannelFragment
import unnamed.PerformanceRatingsFragment
import unnamed.ReportFragment
import unnamed.BoardingPassFragment
import unnamed.ChannelInfoFragment
import unnamed.PayoutsDashboardFragment
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date
import unnamed.ActivityNotificationRouterBinding
import unnamed.AccountSuspendedFragment
import unnamed.AgreementViewModel
import com.amplitude.core.events.BaseEvent as AnalyticsEvent
import unnamed.getOpById
import unnamed.loadOps
import unnamed.refreshLocalOperatorData
import unnamed.Analytics
import unnamed.AttendanceFragment
import unnamed.AttendanceViewModel
import unnamed.BackupBidFragment
import unnamed.DateFormatter
import unnamed.EmptyFragment
import unnamed.FormatUtils
import unnamed.LaunchManager
import unnamed.LoginViewModel
import unnamed.NotificationPermissionHelper
import unnamed.OpBidViewModel
import unnamed.Route
import unnamed.RouteHolder
import unnamed.RouterActivityFlagSetter
import unnamed.StatusType
import unnamed.ReferralsFragment
import unnamed.AgreementFragment
import unnamed.BgCheckStatusFragment
import unnamed.PaymentFragment
import unnamed.ProfileFragment
import unnamed.StatementsListFragment
import unnamed.UnitDataFragment
import unnamed.HelpFragment
import unnamed.EmptyStateConfig
import unnamed.UserUpdateObserver
import unnamed.gone
import unnamed.visible
import zendesk.support.guide.ViewArticleActivity

/**
 * Each intent is reloaded in place rather than stacking new activities, so every piece of screen
 * state is reset by loadRoute through setupToolbar and showLoading.
 */
class NotificationRouterActivity : AppCompatActivity() {

    /**
     * The view models come from the viewModels delegate, so they belong to this activity and are
     * created on first access.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    private val attendanceViewModel by viewModels<AttendanceViewModel>()
    private val opBidViewModel by viewModels<OpBidViewModel>()
    private val agreementViewModel by viewModels<AgreementViewModel>()
    /**
     * Assigned in onCreate before loadRoute runs; any method that touches binding before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNotificationRouterBinding
    /**
     * The route most recently parsed by loadRoute; showStatus, onBackPressed and onNewIntent all
     * branch on its type.
     */
    private var route: Route? = null
    /**
     * While true, handleBack skips the default back action and onSupportNavigateUp returns true
     * without finishing.
     */
    private var upHandled = false
    /**
     * Reset to true by setupToolbar at the start of every loadRoute; only the AdditionalData and
     * BankPartner routes set it false, which turns back presses into a snackbar.
     */
    private var isRootScreen = true
    /** Whether an op list route is routing to one of its ops (attendanceViewModel.isRouting). */
    @JvmField
    var flag = false


    /**
     * Outside the first launch, a route parked in RouteHolder by onNewIntent is shown now; with
     * nothing parked, the default back action runs. On the first launch, the main activity is
     * opened instead.
     */
    private fun handleBack() {
        if (!LaunchManager.firstLaunch) {
            RouteHolder.route.let { route ->
                if (route != null) {
                    // Replacing the intent is what makes loadRoute read the parked route, because
                    // loadRoute only looks at intent.extras.
                    intent = RouteHolder.createIntent(this@NotificationRouterActivity, route, true)
                    loadRoute()
                } else {
                    if (!upHandled)
                        super.onBackPressed()
                }
            }
        } else {
            LaunchManager.openMainActivity(false)
        }
    }

    /**
     * Hides the spinner and content, then fills the placeholder with an icon, title, message and
     * colour attribute chosen per status; as an expression, the when must cover every StatusType.
     */
    fun showStatus(status: StatusType) {
        binding.progressBar.gone()
        binding.contentView.gone()
        val placeholderState = when (status) {
            StatusType.ERROR -> EmptyStateConfig(
                R.drawable.ic_error_outline,
                R.string.title_error,
                R.string.ops_message_error_data,
                R.attr.colorRedFill
            )
            StatusType.EXPIRED -> EmptyStateConfig(
                R.drawable.ic_warning_filled,
                R.string.ops_title_expired,
                R.string.ops_message_expired,
                R.attr.colorOrangeFill
            )
            StatusType.FULFILLED -> EmptyStateConfig(
                R.drawable.ic_schedule,
                R.string.ops_title_fulfilled,
                R.string.ops_message_fulfilled,
                R.attr.colorOnSurfaces
            )
        }
        // The second argument is true only while the current route is a BankPartnerState.
        binding.errorView.setData(
            placeholderState,
            route is Route.BankPartnerState
        )
        // The status view's button closes the router (the status has nothing more to offer).
        binding.errorView.actionButton?.setOnClickListener { finish() }
        binding.errorView.visible()
    }

    /**
     * Sets a loading title while the op is fetched asynchronously. If getOpById returns null, no
     * observer is attached and the screen stays on the spinner. Each observer is bound to this
     * activity's lifecycle, so every later emission routes the op again.
     */
    private fun loadOpRoute() {
        showTitle(R.string.status_loading)
        when (val current = route) {
            is Route.OpDetailsState -> {
                // For an OpDetailsState, secondary is the op id, and fromPush is false, so routeOp
                // never shows the backup screen.
                val id = current.secondary
                loginViewModel.getOpById(id)?.observe(this) { op ->
                    routeOp(op, false)
                }
            }
            is Route.OpListState -> {
                // For an OpListState, count is reused as the op id; when it is null, nothing is
                // looked up.
                current.count?.let { id ->
                    loginViewModel.getOpById(id.toInt())?.observe(this) { op ->
                        supportActionBar?.show()
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        supportActionBar?.show()
                        // Setting isRouting to true reaches flag through the
                        // RouterActivityFlagSetter observer registered in onCreate.
                        attendanceViewModel.isRouting.value = true
                        routeOp(op, false)
                    }
                }
            }
            is Route.TypedPushState -> {
                // A TypedPushState carries the op id in second and a user id in third; only this
                // branch passes fromPush as true.
                val id = current.second
                val userId = current.third
                loginViewModel.getOpById(id, userId)?.observe(this) { op ->
                    routeOp(op, true)
                }
            }
            else -> {}
        }
    }

    /**
     * showContent, showLoading and showStatus are the three mutually exclusive display states;
     * each one hides the other two views.
     */
    fun showContent() = binding.run {
        errorView.gone()
        progressBar.gone()
        contentView.visible()
    }

    private fun showLoading() = binding.run {
        errorView.gone()
        progressBar.visible()
        contentView.gone()
    }

    /**
     * A null op shows the error state. If the op has a bid with a positive amount, the backup or
     * expired screen is only possible for a push that is not disputed, not cancelled or withdrawn,
     * and not eligible to rate; every other bid case falls through to op details. Without such a
     * bid, an op that is inactive or past its latest start is shown as expired, and a fulfilled
     * one as fulfilled.
     */
    private fun routeOp(op: Op?, fromPush: Boolean) {
        if (op == null) {
            showTitle(R.string.title_error)
            showStatus(StatusType.ERROR)
        } else {
            val bid = op.bid
            // A null bidAmount counts as 0.0, so a bid without an amount follows the no-bid path.
            if (bid != null && (bid.bidAmount ?: 0.0) > 0.0) {
                if (fromPush && !bid.isDisputed) {
                    if (op.isEligibleToRateBusiness != true) {
                        // Check if cancelled or withdrawn
                        if (!bid.isCancelled && !bid.isWithdrawn) {
                            // Warning on backup op that hasn't started or finished
                            if (op.isInactive != true && Date().compareTo(op.latestStartTime) <= 0) {
                                showTitle(R.string.back_up_acceptance)
                                // The op is put into the activity's own intent extras so the
                                // fragment built from intent.extras receives it.
                                intent.putExtra("op", op)
                                // The cast to TypedPushState holds because only the TypedPushState
                                // branch of loadOpRoute passes fromPush as true. Example: an op
                                // that starts in 90 minutes records its lead time as that
                                // 90-minute duration passed through FormatUtils.formatDuration.
                                val properties = linkedMapOf<String, Any?>(
                                    "Click Lead Time" to FormatUtils.formatDuration(
                                        DateFormatter.timeUntil(
                                            op.earliestStartTime
                                        )
                                    ),
                                    "Clicked Via" to (route as Route.TypedPushState).type,
                                    "Is Flexible Arrival" to (op.gracePeriodMins != null),
                                    "Op Id" to op.id.toString()
                                )
                                val event = AnalyticsEvent()
                                event.eventType = "Backup Notification Clicked"
                                event.groups = linkedMapOf<String, Any?>("Op" to op.id.toString())
                                event.eventProperties = properties
                                // When Analytics.shared is null, the event is built but not sent.
                                Analytics.shared?.track(event)
                                // The return skips the op-details fallback below.
                                showFragment(BackupBidFragment.newInstance(intent.extras), false)
                                return
                            } else {
                                showTitle(R.string.ops_title_expired)
                                showStatus(StatusType.EXPIRED)
                                return
                            }
                        }
                    }
                }
            } else {
                if (op.isInactive != true && Date().compareTo(op.latestStartTime) <= 0) {
                    if (op.isFulfilled) {
                        //No Backup processing for fulfilled ops
                        showTitle(R.string.ops_title_fulfilled)
                        showStatus(StatusType.FULFILLED)
                        return
                    }
                } else {
                    showTitle(R.string.ops_title_expired)
                    showStatus(StatusType.EXPIRED)
                    return
                }
            }
            // This is the fallback for every op that was not stopped above by an error, expired,
            // fulfilled or backup outcome.
            showTitle(R.string.op_details_title)
            intent.putExtra("op", op)
            showFragment(OpDetailsFragment.newInstance(intent.extras), false)
        }
    }

    fun showFragment(fragment: Fragment, keepLoading: Boolean) {
        // commitNowAllowingStateLoss makes the replacement happen at once, before the visibility
        // switch. It also lets the replacement run from LiveData callbacks after the state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_view, fragment, null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commitNowAllowingStateLoss()
        // keepLoading leaves the spinner up for fragments that fetch their own data, such as
        // AgreementFragment and an AttendanceFragment that has to load ops.
        if (!keepLoading) {
            showContent()
        } else {
            showLoading()
        }
    }

    private fun setupToolbar() {
        isRootScreen = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
    }

    fun showTitle(titleRes: Int) {
        // The bar is shown again because the BoardingPass route hides it.
        supportActionBar?.show()
        supportActionBar?.title = getString(titleRes)
    }

    /**
     * If the view model already holds a non-empty list of ops, an op-list route with the
     * confirmation title is built and loaded. It keeps the count from the parked OpListState, if
     * there is one. Otherwise the code falls back to handleBack. A routeFailed value of true
     * afterwards swaps the screen for the error state.
     */
    private fun backToOpList() {
        // Every call adds another observer owned by this activity.
        attendanceViewModel.routeFailed.observe(this) { failed ->
            if (failed) {
                setupToolbar()
                showTitle(R.string.title_error)
                showStatus(StatusType.ERROR)
            }
        }
        // These ops come from the loadOps calls made by the AdditionalData and BankPartner
        // branches of loadRoute.
        attendanceViewModel.ops.value?.let { ops ->
            if (ops.isNotEmpty()) {
                val originalRoute = RouteHolder.route as? Route.OpListState
                val newState = Route.OpListState(R.string.attendance_title_confirmation, originalRoute?.count, ops)
                // Example: if the count is 42 and the list contains an op with id 42, op is
                // non-null, so createIntent receives true.
                val op = ops.firstOrNull { it.id == newState.count?.toInt() }
                intent = RouteHolder.createIntent(this, newState, op != null)
                loadRoute()
                return
            }
        }
        handleBack()
    }

    private fun loadRoute() {
        setupToolbar()
        showLoading()

        val bundle: Bundle? = intent.extras
        // Without extras or a "data" key, there is no route to show, so the error state is shown
        // straight away.
        if (bundle == null || !bundle.containsKey("data")) {
            showStatus(StatusType.ERROR)
            return
        }
        // The cast throws if the "data" extra is not a Route.
        route = bundle.getParcelable<Parcelable>("data") as Route
        when (val current = route) {
            is Route.ProfileState -> {
                showTitle(current.titleRes)
                showFragment(EmptyFragment(), false)
            }
            is Route.BackgroundState -> {
                showTitle(current.titleRes)
                showFragment(BgCheckStatusFragment.newInstance(false, true), false)
            }
            is Route.PayoutState -> {
                showTitle(current.titleRes)
                showFragment(PayoutsDashboardFragment(), false)
            }
            is Route.ArticleState -> {
                val articleId = current.articleId
                // An article id that does not parse as a Long opens nothing, and the activity
                // still finishes.
                articleId.toLongOrNull()?.let {
                    ViewArticleActivity.builder(it).show(this)
                }
                finish()
            }
            is Route.AdditionalDataState -> {
                showTitle(current.titleRes)
                // Hiding the up arrow and clearing isRootScreen makes back show a snackbar instead
                // of leaving this screen.
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setHomeAsUpIndicator(null)
                isRootScreen = false
                // Loads ops for back arrow
                attendanceViewModel.loadOps()
                showFragment(UnitDataFragment().apply { arguments = Bundle() }, false)
            }
            is Route.BankPartnerState -> {
                showTitle(current.titleRes)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setHomeAsUpIndicator(null)
                isRootScreen = false
                // The partner name is put into the shared view model before the fragment is
                // created, so the fragment can read it.
                agreementViewModel.partnerName.value = current.partnerName
                loginViewModel.refreshLocalOperatorData()
                // Loads ops for back arrow
                attendanceViewModel.loadOps()
                // The spinner stays up while the fragment loads, and the operator data is
                // refreshed on the line above.
                showFragment(AgreementFragment(), true)
            }
            is Route.ApplicationState -> {
                showTitle(current.titleRes)
                showFragment(ProfileFragment(), false)
            }
            is Route.HelpArticleState -> {
                val articleId = current.articleId
                articleId.toLongOrNull()?.let {
                    ViewArticleActivity.builder(it).show(this)
                }
                finish()
            }
            is Route.StatementsState -> {
                showTitle(current.titleRes)
                showFragment(StatementsListFragment(), false)
            }
            is Route.TransferState -> {
                showTitle(current.titleRes)
                showFragment(
                    PaymentFragment.newInstance(
                        current.paymentId,
                        current.accountId
                    ), false
                )
            }
            is Route.SuspendedState, is Route.TitleState -> {
                // No fragment is shown here; the spinner from showLoading stays until
                // UserUpdateObserver, given this activity, acts on the refreshed operator.
                UserRepo.updateLocalOperator().observe(
                    this,
                    UserUpdateObserver(this)
                )
            }
            else -> {
                // A suspended operator is shown AccountSuspendedFragment whatever route in this
                // group was requested.
                val suspension = UserRepo.getOperator().suspension
                if (suspension != null) {
                    showTitle(R.string.suspension_status_title)
                    showFragment(AccountSuspendedFragment.newInstance(suspension), false)
                } else {
                    when (current) {
                        is Route.OpDetailsState, is Route.TypedPushState -> {
                            loadOpRoute()
                        }
                        is Route.BoardingPassState -> {
                            // The boarding pass has no title, so the action bar is hidden.
                            supportActionBar?.hide()
                            showFragment(
                                BoardingPassFragment.newInstance(current.secondary),
                                false
                            )
                        }
                        is Route.MilestoneState -> {
                            showTitle(current.titleRes)
                            showFragment(ReferralsFragment(), false)
                        }
                        is Route.RatingState -> {
                            showTitle(current.titleRes)
                            showFragment(PerformanceRatingsFragment.newInstance(true), false)
                        }
                        is Route.ClubState -> {
                            showTitle(current.titleRes)
                            showFragment(HelpFragment(), false)
                        }
                        is Route.ScheduleState -> {
                            showTitle(current.titleRes)
                            showFragment(ReportFragment(), false)
                        }
                        is Route.RewardsState -> {
                            showTitle(current.titleRes)
                            showFragment(ChannelFragment(), false)
                        }
                        is Route.OpListState -> {
                            showTitle(current.titleRes)
                            supportActionBar?.setDisplayHomeAsUpEnabled(false)
                            supportActionBar?.setHomeAsUpIndicator(null)
                            // Clearing isRouting resets flag through the observer registered in
                            // onCreate.
                            attendanceViewModel.isRouting.value = false
                            // Loads previous fragment ops
                            val ops = current.ops
                            // Ops passed with the route seed the cache only when it is empty, so
                            // an existing cache is never overwritten.
                            if (ops != null && attendanceViewModel.cachedOps.value == null) {
                                attendanceViewModel.cachedOps.value = ops
                            }
                            // Only fetch ops when none were passed along with the route
                            val fragment = AttendanceFragment.newInstance(
                                current.count ?: 0,
                                ops == null
                            )
                            // Example: a route with no ops gives fetch = true and keeps the
                            // spinner; a route carrying ops shows content immediately.
                            showFragment(fragment, ops == null)
                        }
                        is Route.ChannelState -> {
                            showTitle(current.titleRes)
                            showFragment(
                                ChannelInfoFragment.newInstance(current.channel),
                                false
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // On a root screen, the BankPartner and AdditionalData routes return to the op list, and
        // every other route goes back through handleBack. On a non-root screen, back only explains
        // why the user cannot leave.
        if (isRootScreen) {
            when (route) {
                is Route.BankPartnerState -> backToOpList()
                is Route.AdditionalDataState -> backToOpList()
                else -> handleBack()
            }
        } else {
            // While the error view is showing, back on a non-root screen does nothing at all.
            if (binding.errorView.visibility != View.VISIBLE) {
                val message = when (route) {
                    is Route.OpListState -> R.string.attendance_footer_explanation
                    is Route.BankPartnerState -> R.string.missing_agreement_explanation
                    else -> R.string.missing_unit_data_explanation
                }
                Snackbar.make(
                    binding.root,
                    getString(message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The notification-permission request is made only on API 33 (TIRAMISU) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionHelper.request(this)
        }
        binding = DataBindingUtil.setContentView<ActivityNotificationRouterBinding>(
            this,
            R.layout.activity_notification_router
        )
        // Makes the binding's LiveData expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // Copies isRouting into flag through RouterActivityFlagSetter. This observer must be
        // registered before loadRoute so that loadRoute's changes to isRouting are seen.
        attendanceViewModel.isRouting.observe(
            this,
            RouterActivityFlagSetter(this)::invoke
        )

        loadRoute()
    }

    override fun onNewIntent(intent: Intent) {
        // A new route replaces the current screen unless this is the first launch, or the user is
        // on a non-root op list. In those cases the route is parked in RouteHolder.route for
        // handleBack to show later.
        if (!LaunchManager.firstLaunch && !(route is Route.OpListState && !isRootScreen)) {
            this.intent = intent
            loadRoute()
            super.onNewIntent(intent)
        } else {
            Snackbar.make(
                binding.root,
                getString(R.string.attendance_footer_explanation),
                Snackbar.LENGTH_LONG
            ).show()
            // The data extra must be a Route. The cast throws if it is anything else; an absent
            // one parks no route.
            RouteHolder.route = intent.extras?.getParcelable<Parcelable>("data") as Route?
            super.onNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 33, the window is marked secure while paused, which keeps its contents out of
        // screenshots and the recent-apps preview; onResume clears the flag again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * With upHandled set, up is consumed without finishing; otherwise the activity finishes and
     * false is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (upHandled) {
            return true
        } else {
            finish()
        }
        return false
    }
}
