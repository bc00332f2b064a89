/*
 * Shows the user's op days in one list with three chip-selected views (active, processing,
 * completed), backed by a view model that is shared at the activity level. onViewCreated binds the
 * layout, starts the first fetch of both lists, wires the chips, pull-to-refresh, scrolling and
 * LiveData observers, and registers a local broadcast receiver that onDestroyView unregisters.
 * Every redraw goes through renderList, which picks showSchedule, showLoading or showError from
 * the current list state; showSchedule builds the rows and reuses the adapter once it exists. Row
 * actions (directions, chat, clock in/out, boarding pass) come back through the ScheduleOpListener
 * methods, since the adapter is given this fragment as its listener. onResume either refetches and
 * reconnects the socket or rebuilds the view model timer, and onPause stops the timer.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerAdapter
import com.quavora.veryable.R
import com.quavora.veryable.models.operator.Latlng
import com.quavora.veryable.models.schedule.ScheduleOpDay
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import java.util.Date
import unnamed.AnalyticsEvent2 as AnalyticsEvent
import unnamed.ButtonVariant as ButtonColor
import unnamed.DashboardViewModel as ScheduleViewModel

/**
 * The suppression covers the notifyDataSetChanged call in showSchedule, which redraws every row
 * instead of dispatching item-level changes.
 */
@SuppressLint("NotifyDataSetChanged")
class ScheduleFragment :
    BaseFragment(),
    ScheduleOpListener {
    /**
     * activityViewModels returns the instance scoped to the host activity, so it outlives this
     * fragment's view; onDestroyView clears its data for that reason.
     */
    internal val viewModel: ScheduleViewModel by activityViewModels()
    lateinit var binding: DashboardScheduleBinding
    /**
     * Null until the first non-empty render in showSchedule creates it; onDestroyView sets it back
     * to null so the next view builds a fresh one.
     */
    var adapter: ScheduleAdapter? = null

    companion object {
        const val ID = 0
    }

    /**
     * Any broadcast received triggers a forced refresh of both the active and the completed lists
     * (registered while the view lives, for the live op-day updates: DashboardViewModel.onOpDaysChanged).
     */
    private val receiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent,
            ) {
                viewModel.fetchSchedule(true)
                viewModel.fetchCompletedSchedule(refreshList = true)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_dashboard_schedule, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so everything that touches it (renderList, the badge, the
        // observers) must run after this assignment or it throws
        // UninitializedPropertyAccessException.
        binding = DashboardScheduleBinding.bind(view)
        runWithContext {
            binding.scheduleList.layoutManager = LinearLayoutManager(it)
        }

        binding.locationBanner.setup(
            iconId = R.drawable.ic_location,
            textColorAttribute = R.attr.colorBlack,
            message = getString(R.string.location_disabled_title),
            extraMessage = getString(R.string.location_disabled_message),
            iconColorAttribute = R.attr.colorOrangeHL,
            bgColorAttribute = R.attr.colorOrangeFill,
            button = BannerButton(ButtonColor.BLACK, getString(R.string.enable_location_button)),
        )

        // The first load passes false, unlike the broadcast receiver, which passes true to force a
        // refresh.
        viewModel.fetchSchedule(false)
        viewModel.fetchCompletedSchedule()

        // The active and completed chips use listener objects built from this fragment and an
        // index (0 and 1); the processing chip is handled inline below.
        binding.cpActive.setOnCheckedChangeListener(ChipCheckedListener(this, 0))
        binding.cpProcessing.setOnCheckedChangeListener { _, checked ->
            // Only switching on acts; unchecking this chip does nothing.
            if (checked) {
                // listType must be set before renderList, because showSchedule branches on
                // viewModel.listType to choose which rows to build.
                binding.scheduleList.scrollToPosition(0)
                viewModel.listType = ScheduleListType.PROCESSING
                // The badge colours depend on cpProcessing.isChecked, so the badge is redrawn
                // whenever this chip becomes checked.
                updateProcessingBadge()
                AnalyticsHolder.ownerSeldevel?.track("Dashboard_Schedule_Processing")
                renderList(true)
            }
        }
        binding.cpCompleted.setOnCheckedChangeListener(CheckedListener(this, 1))
        binding.srlSchedule.setOnRefreshListener(RefreshHandler(this, 6))
        binding.scheduleList.addOnScrollListener(ScheduleScrollListener(this))
        binding.locationBanner.setButtonListener {
            Analytics.logEvent(
                AnalyticsEventName.ENABLE_LOCATION_BUTTON_CLICKED,
                linkedMapOf("Enable Location Clicked Via" to "Schedule Tab"),
            )
            // The permission result is handed to a ScheduleLocationPermission that holds this
            // fragment.
            runWithActivity { PermissionRequester.request(it, it.activityResultRegistry, ScheduleLocationPermission(this)) }
        }

        // Each observer is bound to viewLifecycleOwner, so it stops delivering when the view is
        // destroyed and never writes to a binding from an earlier view.
        viewModel.scheduleOpDays.observe(
            viewLifecycleOwner,
            ScheduleObserver(this),
        )

        viewModel.completedOpDays.observe(
            viewLifecycleOwner,
            CompletedScheduleObserver(this),
        )

        viewModel.scheduleState.observe(
            viewLifecycleOwner,
            ScheduleStateObserver(this),
        )

        viewModel.completedState.observe(
            viewLifecycleOwner,
            CompletedStateObserver(this),
        )

        viewModel.scheduleUpdates.observe(
            viewLifecycleOwner,
            ScheduleUpdateObserver(this),
        )

        viewModel.isLoadingMore.observe(
            viewLifecycleOwner,
            LoadingMoreObserver(this),
        )

        runWithContext(ViewSetup(this))
        // The receiver only matches the OP_DAYS_CHANGED action; it is registered per view and
        // unregistered in onDestroyView.
        runWithContext { LocalBroadcastManager.getInstance(it).registerReceiver(receiver, IntentFilter(ScheduleViewModel.OP_DAYS_CHANGED)) }
    }

    override fun onPause() {
        super.onPause()
        // The timer runs only while the fragment is resumed; onResume restarts it only in the
        // branch where the socket is absent or already connected.
        viewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // A socket that exists but is disconnected takes the reconnect branch; a null socket or a
        // connected one takes the else branch, which only rebuilds the timer from cached op days.
        val socket = SocketHandler.socket
        if (socket != null && !socket.connected()) {
            viewModel.fetchSchedule(false)
            viewModel.fetchCompletedSchedule()
            SocketHandler.socket?.on("connect", ConnectListener())
            SocketHandler.socket?.on("disconnect", DisconnectListener())
            // Reconnect only when a user is signed in
            if (UserSession.currentUserId() != 0) {
                val currentSocket = SocketHandler.socket
                // The shared socket is read again and checked a second time right before
                // connect().
                if (currentSocket != null && !currentSocket.connected()) {
                    SocketHandler.socket?.connect()
                }
            }
        } else {
            // If no op days have loaded yet, the value is null and the timer stays stopped;
            // otherwise it is reset, seeded with the start times and started, in that order.
            viewModel.scheduleOpDays.value?.let {
                viewModel.resetTimer()
                viewModel.addStartTimes(it)
                viewModel.startTimer()
            }
        }
        runWithContext(ResumeSetup(this))

        // Track Which Chip is selected for analytics
        AnalyticsTrackers.screenTracker?.let { tracker ->
            val chipSelected =
                when {
                    // The checks run in order, so when neither the active nor the processing chip
                    // is checked the screen is reported as completed.
                    binding.cpActive.isChecked -> "Dashboard_Schedule_Active"
                    binding.cpProcessing.isChecked -> "Dashboard_Schedule_Processing"
                    else -> "Dashboard_Schedule_Completed"
                }
            tracker.trackScreen(chipSelected)
        }
    }

    override fun onDestroyView() {
        // The view model lives at activity scope, so its data and the adapter reference are
        // dropped here before the view goes away.
        viewModel.clearData()
        adapter = null
        runWithContext { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
        super.onDestroyView()
    }

    override fun onDirectionsClicked(day: ScheduleOpDay) {
        Analytics.logEvent(
            AnalyticsEvent.GET_DIRECTIONS_BUTTON_CLICKED,
            linkedMapOf("Get Directions Clicked Via" to "Schedule Tab"),
        )

        // lat and long are read from the op's business geoLocation inside apply.
        day.op.business.location.geoLocation.apply {
            binding.root.showMapsDialog(Latlng(lat, long))
        }
    }

    override fun onChatClicked(day: ScheduleOpDay) {
        Analytics.logEvent(
            AnalyticsEvent.CHAT_ICON_CLICKED,
            linkedMapOf(
                "Chat Icon Clicked Via" to "Schedule Tab",
                "Op Id" to day.op.id.toString(),
            ),
        )

        // Each tap adds a new observer on the returned LiveData, bound to the view lifecycle; the
        // channel name is built from the op title and the formatted start time through
        // R.string.string_date.
        viewModel.fetchChatToken().observe(viewLifecycleOwner) { token ->
            val name =
                getString(
                    R.string.string_date,
                    day.op.title,
                    day.startTime.utcDateDMMDTime(),
                )

            ChatConnector.connect(
                token,
                OpenChatCallback(ChannelInfo(day.cid, name), this),
                ChatErrorCallback(this),
            )
        }
    }

    override fun onClockButtonClicked(
        day: ScheduleOpDay,
        buttonType: ScheduleOpDay.ButtonType,
    ) {
        // Check-in reads isCheckInCodeEnforced and check-out reads isCheckOutCodeEnforced; when
        // nova is null the result is false, for example.
        val isCodeEnforced =
            when (buttonType) {
                ScheduleOpDay.ButtonType.CHECK_IN -> day.nova?.isCheckInCodeEnforced == true
                ScheduleOpDay.ButtonType.CHECK_OUT -> day.nova?.isCheckOutCodeEnforced == true
            }

        val type =
            when (buttonType) {
                ScheduleOpDay.ButtonType.CHECK_IN -> ClockEventType.CLOCK_IN
                ScheduleOpDay.ButtonType.CHECK_OUT -> ClockEventType.CLOCK_OUT
            }

        // When the business flag is set, a Noahface dialog with empty arguments is shown;
        // otherwise the clock event is queued through ClockButtonAction.
        if (day.op.business.isNoahFace) {
            Noahface()
                .apply {
                    arguments = Bundle()
                }.show(childFragmentManager, Noahface::class.java.name)
        } else {
            runWithActivity(
                ClockButtonAction(this) {
                    // The op day is marked as loading before the clock event action is queued with
                    // PendingActions.
                    viewModel.setOpDayLoading(day.id, true)
                    PendingActions.add(
                        ScheduleClockEventAction(
                            this,
                            buttonType,
                            day,
                            type,
                            isCodeEnforced,
                        ),
                    )
                },
            )
        }

        // This runs in both branches, after the dialog is shown or the action is queued, with the
        // same enforced flag, day and event type.
        runWithContext(ClockCodeAction(isCodeEnforced, day, type))
    }

    override fun onBoardingPassClicked(day: ScheduleOpDay) {
        // The dialog gets the op day id as the int argument "opDayId" and is shown under the tag
        // "boardingPass".
        BoardingPassFragment()
            .apply {
                arguments =
                    Bundle().apply {
                        putInt("opDayId", day.id)
                    }
            }.show(childFragmentManager, "boardingPass")
    }

    /**
     * isNova true selects the active and processing views driven by scheduleState; false selects
     * the completed view driven by completedState. Any state other than SHOW or LOADING, including
     * null before the first emission, shows the error view.
     */
    fun renderList(isNova: Boolean) {
        if (isNova) {
            when (viewModel.scheduleState.value) {
                ScheduleViewModel.ListState.SHOW -> showSchedule(viewModel.scheduleOpDays.value ?: listOf(), isNova)
                ScheduleViewModel.ListState.LOADING -> showLoading()
                else -> showError()
            }
        } else {
            when (viewModel.completedState.value) {
                ScheduleViewModel.ListState.SHOW -> showSchedule(viewModel.scheduleOpDays.value ?: listOf(), isNova)
                ScheduleViewModel.ListState.LOADING -> showLoading()
                else -> showError()
            }
        }
    }

    fun updateProcessingBadge() {
        // Only op days whose activeListType is PROCESSING are counted; a null list counts as 0,
        // which clears the chip icon.
        val processingOpDaysCount =
            viewModel.scheduleOpDays.value?.count {
                it.activeListType == ScheduleListType.PROCESSING
            } ?: 0

        if (processingOpDaysCount > 0) {
            runWithContext {
                val builder = CountDrawable.builder()
                // The text colour comes from the theme attribute chosen by the chip's checked
                // state, and falls back to Color.MAGENTA when the attribute does not resolve.
                builder.textColor =
                    it.obtainStyledAttributes(
                        intArrayOf(
                            when {
                                binding.cpProcessing.isChecked -> R.attr.colorOnColor
                                else -> R.attr.colorOnSurfaces
                            },
                        ),
                    ).getColor(0, Color.MAGENTA)
                builder.isBold = true

                // The badge background uses colorPrimaryV2 while the chip is checked and
                // colorSurfaces otherwise, with the count drawn as its text.
                val icon =
                    builder.build(
                        it.obtainStyledAttributes(
                            intArrayOf(
                                when {
                                    binding.cpProcessing.isChecked -> R.attr.colorPrimaryV2
                                    else -> R.attr.colorSurfaces
                                },
                            ),
                        ).getColor(0, Color.MAGENTA),
                        processingOpDaysCount.toString(),
                    )

                binding.cpProcessing.chipIcon = icon
            }
        } else {
            binding.cpProcessing.chipIcon = null
        }
    }

    fun showError() {
        binding.scheduleList.hide()
        binding.emptyView.show()
        // The shimmer adapter that showLoading may have installed is removed before the error
        // state is shown.
        binding.scheduleList.hideShimmerAdapter()

        binding.emptyView.setData(
            EmptyStateConfig(
                iconId = R.drawable.ic_error_outline,
                titleId = R.string.schedule_error_title,
                descriptionId = R.string.schedule_error_desc,
                iconColor = R.attr.colorRedFill,
            ),
            false,
        )
    }

    fun showLoading() {
        binding.scheduleList.show()
        binding.emptyView.hide()
        // showLoading swaps in the shimmer adapter; showSchedule and showError remove it again.
        binding.scheduleList.showShimmerAdapter()
    }

    fun showSchedule(
        schedule: List<ScheduleOpDay>,
        isNova: Boolean,
    ) {
        // The shimmer is removed only when it is the current adapter, so a real ScheduleAdapter is
        // left alone.
        if (binding.scheduleList.adapter is ShimmerAdapter) binding.scheduleList.hideShimmerAdapter()

        val items: MutableList<ScheduleListItem> =
            if (isNova) {
                val itemList = arrayListOf<ScheduleListItem>()
                when (viewModel.listType) {
                    ScheduleListType.SCHEDULE -> {
                        val itemList0 = mutableListOf<ScheduleListItem>()
                        val itemList1 = mutableListOf<ScheduleListItem>()
                        // Rows split into a current group (itemList0, shown first) and an upcoming
                        // group (itemList1). An op with no nova is current when its minutes until
                        // start are at or below numOfMinsBeforeOpIsActive: with a start 20 minutes
                        // away and a setting of 30, 1,200,000 ms / 60,000 = 20 ≤ 30, so it is
                        // current. An op that has already started gives a negative value and is
                        // also current.
                        val currentTimeStamp = Date()
                        val activeOpWithinFlag = AppConfig.settings.numOfMinsBeforeOpIsActive

                        schedule
                            .filter {
                                it.activeListType == ScheduleListType.SCHEDULE
                            }.also {
                                it.forEach { op ->
                                    if (op.nova == null &&
                                        ((op.startTime.time - Date().time) / (1000 * 60f)) <= activeOpWithinFlag
                                    ) {
                                        itemList0.add(
                                            ScheduleListItem.OpItem(op),
                                        )
                                    } else if (op.nova != null) {
                                        // An op with nova is current once the present time reaches
                                        // the start of its check-in window, whatever its op start
                                        // time.
                                        val novaStartDate = op.nova.checkInWindow.startTime

                                        if (currentTimeStamp >= novaStartDate) {
                                            itemList0.add(
                                                ScheduleListItem.OpItem(op),
                                            )
                                        } else {
                                            itemList1.add(
                                                ScheduleListItem.OpItem(op),
                                            )
                                        }
                                    } else {
                                        itemList1.add(
                                            ScheduleListItem.OpItem(op),
                                        )
                                    }
                                }
                            }

                        itemList.addAll(itemList0)
                        // The separator is added only when both groups have rows, so it never sits
                        // at the top or the bottom of the list.
                        if (itemList0.isNotEmpty() && itemList1.isNotEmpty()) {
                            itemList.add(ScheduleListItem.SeparatorItem())
                        }
                        itemList.addAll(itemList1)
                    }

                    ScheduleListType.PROCESSING -> {
                        // Processing rows keep the order of the incoming schedule, filtered to
                        // PROCESSING.
                        schedule.forEach {
                            val list = arrayListOf<ScheduleListItem>()
                            if (it.activeListType == ScheduleListType.PROCESSING) {
                                list.add(ScheduleListItem.OpItem(it))
                            }

                            itemList.addAll(list)
                        }
                    }

                    else -> {}
                }
                // Any other listType leaves itemList empty, which leads to the empty state below.
                itemList
            } else {
                // The completed view builds its rows from viewModel.completedOpDays rather than
                // the schedule parameter; a null value gives an empty list.
                val list = viewModel.completedOpDays.value
                list?.map<ScheduleOpDay, ScheduleListItem> {
                    ScheduleListItem.OpItem(it)
                }?.toMutableList() ?: run {
                    mutableListOf()
                }
            }

        if (items.isEmpty()) {
            binding.scheduleList.hide()
            binding.emptyView.show()

            binding.emptyView.setData(
                EmptyStateConfig(
                    iconId = R.drawable.ic_schedule,
                    titleId = R.string.schedule_empty_title,
                    descriptionId = R.string.schedule_empty_desc,
                    iconColor = R.attr.colorOnSurfaces,
                ),
                false,
            )
        } else {
            binding.scheduleList.show()
            binding.emptyView.hide()

            // The loading-more footer is added only to the completed list, and only when that list
            // already has rows.
            if (!isNova && viewModel.isLoadingMore.value == true) {
                items.add(ScheduleListItem.FooterItem)
            }

            // An existing adapter gets the new rows and the current listType, then a full redraw;
            // otherwise a new adapter is created with this fragment as its listener and attached.
            adapter?.let {
                it.items = items
                it.items = items
                it.listType = viewModel.listType
                it.notifyDataSetChanged()
            }
                ?: run {
                    adapter =
                        ScheduleAdapter(
                            schedule = items,
                            listener = this,
                            listType = viewModel.listType,
                        )
                    binding.scheduleList.adapter = adapter
                }
        }
    }
}
