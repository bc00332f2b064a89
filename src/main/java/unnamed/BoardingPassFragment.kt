/*
 * Shows a full-screen boarding pass dialog for one op day, drawn from the boarding pass held in
 * BoardingPassViewModel. onCreate reads the op day id from the arguments and onViewCreated hands
 * it to the view model. onViewCreated then starts loading when no pass is cached, wires the
 * buttons and subscribes observer objects to the view model's live data. updateView redraws the
 * header, info banner, clock button, timeline, schedule, contact and attachments from whatever
 * pass value is current. onResume and onPause start and stop the view model's timer and handle the
 * socket connection, while bid withdrawal, op details and chat each fetch data before acting.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quavora.veryable.R
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.op.OpAttachment
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import java.util.Date
import java.util.TimeZone
import com.quavora.veryable.repositories.op.OpRepo
import com.quavora.veryable.features.opdetails.OpDetailsActivity
import com.quavora.veryable.repositories.user.UserRepo as OperatorRepo
import unnamed.ButtonStyle as ButtonType
import unnamed.ButtonVariant as ButtonColor
import unnamed.SocketHandler as SocketHolder

/**
 * Implementing WithdrawBidCallback and OpAttachmentClickListener lets child dialogs and attachment
 * rows call back straight into this fragment.
 */
class BoardingPassFragment : BaseDialogFragment(), WithdrawBidCallback, OpAttachmentClickListener {
    companion object {
        /**
         * Progress index for the onsite timeline when the op is active but nothing is checked in
         * yet; the steps run 0 active, 1 check in, 2 check out and 3 paid.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Stores the id under "opDayId", the first key onCreate looks for.
         */
        fun newInstance(opDayId: Int) = BoardingPassFragment().apply { arguments = Bundle().apply { putInt("opDayId", opDayId) } }
    }

    /**
     * Scoped to this fragment, so it outlives a view recreation; that is why onViewCreated can
     * find a pass already loaded.
     */
    val viewModel: BoardingPassViewModel by viewModels()
    /**
     * Sentinel until onCreate reads the arguments; it stays -1 when neither bundle carries the
     * key.
     */
    var opDayId = -1
    /**
     * Assigned in onViewCreated; updateView and every click handler touch it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: FragmentBoardingPassBinding

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Reacts to a broadcast that carries an "op" extra. When that op is the one on the shown pass
     * and it has a bid, withdrawBid runs, which dismisses the dialog. Broadcasts for other ops,
     * broadcasts without a bid, and any broadcast arriving before a pass has loaded are all
     * ignored.
     */
    val opReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bp = viewModel.boardingPass.value ?: return

            intent.extras?.let { bundle ->
                if (bundle.containsKey("op")) {
                    // The cast throws ClassCastException if the "op" extra is present but is not
                    // an Op.
                    val op = bundle.get("op") as Op
                    if (op.id == bp.op.id)
                        op.bid?.let { bid -> withdrawBid(bid) }
                }
            }
        }
    }

    /**
     * Logs the attachment title and op id, then hands the attachment link to whichever app handles
     * ACTION_VIEW for its scheme.
     */
    override fun onAttachmentClick(attachment: OpAttachment) {
        // Without a loaded pass there is no op id to log, so the click neither logs nor opens
        // anything.
        val bp = viewModel.boardingPass.value ?: return
        Analytics.logEvent(AnalyticsEvent2.VIEWED_OP_ATTACHMENT, mutableMapOf(
            "Attachment Name" to attachment.title,
            "Op Id" to bp.op.id.toString()))

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(attachment.link)
        startActivity(intent)
    }

    /**
     * The bid argument is not read here. Any withdrawal reported to this fragment posts a DISMISS
     * event and then closes the dialog. Allowing state loss lets the dismissal complete even after
     * the host has saved its state.
     */
    override fun withdrawBid(bid: Bid) {
        whenContextReady {
            postEvent(DialogAction.DISMISS)
            dismissAllowingStateLoss()
        }
    }

    /** The withdraw-bid dialog over the pass's op as the server holds it (with the operator's bid). */
    private fun showWithdrawBidDialog(opId: Int?) {
        // A click before the pass has loaded passes a null id and does nothing.
        if (opId == null) return
        // The op is fetched again rather than taken from the pass so the dialog gets the op with
        // its current bid. The observer is bound to the view lifecycle and stops when the view is
        // destroyed.
        OpRepo.getOpById(null, opId).observe(viewLifecycleOwner) { op ->
            if (op?.bid == null) return@observe
            // Shown through childFragmentManager, so the dialog is owned by this fragment.
            // "Withdrawn Via" tags the withdrawal with its source for the dialog.
            BidWithdrawDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("op", op)
                    putString("Withdrawn Via", "Boarding Pass")
                }
            }.show(childFragmentManager, "WithdrawBid")
        }
    }

    /** The op's details screen, with the op as the server holds it. */
    private fun openOpDetails() {
        // Nothing opens until a pass has loaded.
        val opId = viewModel.boardingPass.value?.op?.id ?: return
        // The details screen is started with the freshly fetched op; a null result starts nothing.
        OpRepo.getOpById(null, opId).observe(viewLifecycleOwner) { op ->
            if (op != null) startActivity(Intent(requireContext(), OpDetailsActivity::class.java).putExtra("op", op))
        }
    }

    /**
     * Logs the click before checking for a pass, so the event is recorded even when the pass has
     * not loaded and no dialer opens.
     */
    private fun dialOpContact() {
        Analytics.logEvent(AnalyticsEvent2.CALL_BUTTON_CLICKED, mutableMapOf(
            "Call Button Clicked via" to "Boarding Pass"))
        val bp = viewModel.boardingPass.value ?: return
        val intent =  Intent(Intent.ACTION_DIAL)
        // Only the main number goes into the tel: URI, even when the displayed label also shows an
        // extension. ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
        intent.data  = Uri.parse("tel:" + bp.op.contact.phoneNumber)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on this device; there is nothing to open.
        }
    }

    /**
     * Reads the op day id that onViewCreated later passes to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless dialog with the app theme lets the pass fill the screen instead of floating
        // in a framed window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
        // Without arguments the fragment cannot run, so it fails fast here; a bundle lacking the
        // key (also in BoardingPassActivity's extras, handed on under "Bundle") leaves opDayId at
        // -1 rather than throwing.
        val args = arguments ?: throw UnsupportedOperationException("Missing required property `opDayId`.")
        // The direct key wins, then the nested "Bundle" key, then -1. Arguments {opDayId=42} give
        // 42, {Bundle={opDayId=7}} give 7, and a bundle with neither key gives -1.
        opDayId = args.getInt("opDayId", args.getBundle("Bundle")?.getInt("opDayId", -1) ?: -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the binding is created from this view in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_boarding_pass, container, false)
    }

    /**
     * Stops the view model's timer and drops its listeners while the screen is not visible.
     * onResume restarts the timer only when the socket is connected or absent.
     */
    override fun onPause() {
        super.onPause()
        viewModel.apply {
            timer?.cancel()
            timer = null
            listeners.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing socket is treated like a connected one: only a known disconnected socket is reconnected
        if (SocketHolder.socket?.connected != false) {
            // This branch only runs when a pass is already loaded; otherwise nothing is restarted
            // here.
            viewModel.apply {
                boardingPass.value?.let {
                    // Reposting the same pass makes its observers run again, so time-dependent
                    // header and banner states are redrawn for the current time after a pause.
                    boardingPass.value?.let { bp -> boardingPass.postValue(bp) }
                    resetTimer()
                    // The timer is restarted with the pass in hand, so its ticks refer to the op
                    // on screen.
                    startTimer(it)
                    resetTimer()
                }
            }
        } else {
            // Realtime updates are switched off while the socket is down. Connect and disconnect
            // handlers are registered, and a reconnect is attempted only when the operator id is
            // not 0 and the socket still reports itself disconnected.
            viewModel.toggleRealtime(false)
            SocketHolder.socket?.on("connect", ConnectHandler())
            SocketHolder.socket?.on("disconnect", DisconnectHandler())
            if (OperatorRepo.getOperatorId() != 0 && SocketHolder.socket?.connected == false) SocketHolder.socket?.reconnect()
        }
        // Tracks a "Boarding_Pass" event on every resume, skipped when the tracker is null.
        AnalyticsHolder.ownerSeldevel?.track("Boarding_Pass")
        // The same callback also runs at the end of updateView, so it sees the pass both on resume
        // and after each redraw.
        viewModel.boardingPass.value?.let {
            whenContextReady(
                BoardingPassCallback(this, it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every later step and updateView use this binding, so it must be assigned first.
        binding = FragmentBoardingPassBinding.bind(view)
        // The view model needs the id before toggleRealtime(true) can load the pass.
        viewModel.opDayId = opDayId

        // With no cached pass, loading starts and the retry button re-runs it; only this branch
        // wires the retry button. With a cached pass, for example after a view recreation, the
        // content is shown and drawn at once.
        if (viewModel.boardingPass.value == null) {
            binding.retryButton.setOnClickListener { viewModel.toggleRealtime(true) }
            viewModel.toggleRealtime(true)
        } else {
            binding.errorLoadingLayout.gone()
            binding.contentLayout.visible()
            updateView()
        }
        // Text-style button for the op details link; its click is wired below.
        binding.opDetailsBtn.configure(
            getString(R.string.op_details_title),
            true,
            type = ButtonType.TEXT)
        // Styles the withdraw button in red with the DELETE variant; its click opens the withdraw
        // dialog.
        binding.withdrawBtn.applyStyle(
            getString(R.string.button_withdraw_bid),
            10,
            R.attr.colorRedText,
            ButtonColor.DELETE,
            R.attr.colorRedText)
        // Configures the location-disabled banner's text and colours once. Its button action is
        // set further down.
        binding.locationBanner.bind(
            iconRes = R.drawable.ic_location,
            iconColor = R.attr.colorBlack,
            title = getString(R.string.location_disabled_title),
            description = getString(R.string.location_disabled_message),
            iconBackground = R.attr.colorOrangeHL,
            backgroundColor = R.attr.colorOrangeFill,
            buttonProperties = BannerButton(
                color = ButtonColor.BLACK,
                text = getString(R.string.enable_location_button)))

        // Closing only posts a DISMISS event, unlike withdrawBid, which also dismisses the dialog
        // itself.
        binding.closeButton.setOnClickListener { postEvent(DialogAction.DISMISS) }
        binding.opDetailsBtn.actionButton.setOnClickListener { openOpDetails() }
        binding.bpOpContactNumber.setOnClickListener { dialOpContact() }
        binding.directionsView.setOnClickListener { viewModel.getDirections() }
        binding.openChatButton.setOnClickListener { openChat() }
        binding.mapButton.setOnClickListener { viewModel.getDirections() }
        binding.callButton.setOnClickListener { dialOpContact() }
        // The op id is read at click time, so a click before the pass loads passes null, which
        // showWithdrawBidDialog ignores.
        binding.withdrawBtn.actionButton.setOnClickListener { showWithdrawBidDialog(viewModel.boardingPass.value?.op?.id) }

        // Opens the GPS settings screen only when GPS is off, and does nothing if the fragment has
        // no context.
        binding.locationBanner.setButtonListener { context?.let { c -> if (!c.isGpsEnabled) c.makeGpsServicesActivity() } }

        // Announces the new view through the event bus before the live data observers below are
        // attached.
        postEvent(ViewCreatedEvent(this))

        whenContextReady(
            ContextCallback(this))

        // Observers are attached last, after every view is configured. LiveData hands its current
        // value to a new observer once the owner is started, so a cached pass reaches
        // BoardingPassObserver as well as the direct updateView call above.
        viewModel.boardingPass.observe(viewLifecycleOwner, Observer(BoardingPassObserver(this)))
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(LoadStateObserver(this)))
        viewModel.chatState.observe(viewLifecycleOwner, Observer(ChatStateObserver(this)))
        viewModel.contactState.observe(viewLifecycleOwner, Observer(ContactStateObserver(this)))
    }

    /**
     * Unlike dialOpContact, the pass check comes first, so nothing is logged before the pass has
     * loaded.
     */
    private fun openChat() {
        val bp = viewModel.boardingPass.value ?: return
        Analytics.logEvent(AnalyticsEvent2.CHAT_ICON_CLICKED, mutableMapOf(
            "Chat Icon Clicked Via" to "Boarding Pass",
            "Op Id" to bp.op.id.toString()))

        // The pass is captured at click time. The channel info pairs the pass's cid with a label
        // built from the op title and its first day's start time.
        viewModel
            .getChatChannelId()
            .observe(viewLifecycleOwner) { channelId ->
                val channelInfo = ChannelInfo(
                    bp.cid,
                    getString(R.string.string_date,
                        bp.op.title,
                        bp.op.firstOpDayStartTime.toDisplayString()))
                // Success and failure are handled by separate callback objects, each holding this
                // fragment.
                attemptToStartChat(channelId, ChatSuccessCallback(channelInfo, this), ChatFailureCallback(this))
            }
    }

    /**
     * Redraws every section from the current pass. Each block rereads boardingPass.value, so with
     * no pass every section is skipped and the views keep their last state. It is safe to call
     * repeatedly, for example on each observer update.
     */
    fun updateView() {
        viewModel.boardingPass.value?.apply {
            // Captured once, so every time comparison in the header uses the same instant.
            val now = Date()

            // With a check-in item, the branch order sets priority: completed, then processing,
            // then the checked-in sub-states, then the check-in window states. For example,
            // checked in and past the check-out window end gives "Missing Check Out" even though
            // the start time has passed. Not checked in, with now inside the check-in window,
            // gives "Time to Check In"; once past its end it gives "Missing Check In". Each branch
            // sets the header text and yields a label for analytics.
            val bpStatus = nova?.let { checkInItem ->
                when {
                    isCompleted -> {
                        binding.headerTitleText.text = getString(R.string.op_completed)
                        "Op Completed"
                    }
                    isDisputed || isAbsent || checkInItem.hasCheckedOut -> {
                        binding.headerTitleText.text = getString(R.string.processing)
                        "Processing"
                    }
                    checkInItem.hasCheckedIn -> {
                        when {
                            now >= checkInItem.checkOutWindow.endTime -> {
                                binding.headerTitleText.text = getString(R.string.missing_check_out)
                                "Missing Check Out"
                            }
                            now >= startTime -> {
                                binding.headerTitleText.text = getString(R.string.op_in_progress)
                                "In Progress"
                            }
                            else -> {
                                binding.headerTitleText.text = getString(R.string.clock_in_success_title)
                                "Checked In"
                            }
                        }
                    }
                    now >= checkInItem.checkInWindow.endTime -> {
                        binding.headerTitleText.text = getString(R.string.missing_check_in)
                        "Missing Check In"
                    }
                    now >= checkInItem.checkInWindow.startTime -> {
                        binding.headerTitleText.text = getString(R.string.time_to_check_in)
                        "Time to Check In"
                    }
                    else -> {    // Scheduled
                        binding.headerTitleText.text = getString(R.string.op_scheduled)
                        "Op Scheduled"
                    }
                }
            } ?: if (isCompleted) {
                binding.headerTitleText.text = getString(R.string.op_completed)
                "Op Completed"
            } else {
                when {
                    isDisputed || isAbsent || now >= endTime -> {
                        binding.headerTitleText.text = getString(R.string.processing)
                        "Processing"
                    }
                    now >= startTime -> {
                        if (isMakeUpOp) {
                            binding.headerTitleText.text = getString(R.string.processing)
                            "Processing"
                        } else {
                            binding.headerTitleText.text = getString(R.string.op_in_progress)
                            "In Progress"
                        }
                    }
                    else -> {
                        binding.headerTitleText.text = getString(R.string.op_scheduled)
                        "Op Scheduled"
                    }
                }
            }
            // The label chosen above is passed on, whichever branch produced it.
            viewModel.logAnalytics(bpStatus)
            // The subtitle needs check-in, check-out, a zero amount and a pass that is not
            // completed. This matches the no-payout banner condition below, apart from the extra
            // completion check.
            if (nova?.hasCheckedIn == true && nova?.hasCheckedOut == true && amount == 0 && !isCompleted) {   // No Payout
                binding.headerSubtitleText.visible()
            } else {
                binding.headerSubtitleText.gone()
            }
        }

        viewModel.boardingPass.value?.apply {
            // All times are shown in the business's time zone, not the device's.
            // TimeZone.getTimeZone falls back to GMT for an unknown identifier.
            val timeZone = TimeZone.getTimeZone(op.business.location.timezoneIdentifier)
            // Start and end are formatted as "h:mm a"; only the end string goes through
            // timeZoneAdded.
            binding.scheduledStartTime.text = getString(R.string.format_date,
                startTime.generateFormattedDate(
                    "h:mm a",
                    timeZone),
                endTime.generateFormattedDate(
                    "h:mm a",
                    timeZone).timeZoneAdded(
                    timeZone))
            binding.spotId.text = getString(R.string.id_label, op.publicId)
            // A null dollar amount shows the no-amount string instead of a formatted figure.
            binding.bpSpotViewer.spotDollarAmount.text = dollarAmount?.let {
                getString(R.string.dollar_amount, it.toDouble())
            } ?: getString(R.string.no_dollar_amount)
            (binding.bpSpotViewer.spotDistance as TextView).text = getString(R.string.miles_label, op.distance)
            // Month, day and weekday are each formatted separately in the business time zone, as a
            // three-letter month, a two-digit day and a short weekday.
            binding.startMonth.text = startTime.generateFormattedDate("MMM", timeZone)
            binding.startDay.text = startTime.generateFormattedDate(
                "dd",
                timeZone)
            binding.startDate.text = startTime.generateFormattedDate(
                "EEE",
                timeZone)
            binding.businessName.text = op.business.name
            // A logo replaces the business name, and without a logo the name is shown instead, so
            // exactly one of the two is visible.
            if (op.business.logo != null) {
                Glide.with(binding.root)
                    .load(op.business.logo)
                    .dontAnimate()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.businessLogo)
                binding.businessLogo.visible()
                binding.businessName.gone()
            } else {
                binding.businessLogo.gone()
                binding.businessName.visible()
            }
        }

        // Runs the pass callback again now that the header and schedule have been redrawn.
        viewModel.boardingPass.value?.let { whenContextReady(BoardingPassCallback(this, it)) }
        // Picks the info banner by priority. Paid out hides it before disputed or absent are
        // considered.
        viewModel.boardingPass.value?.apply {
            with(binding.infoBanner) {
                val now = Date()
                // Branches that bind without calling visible() still reach the visible() call
                // after the inner when, so every check-in state shows the banner.
                nova?.let { checkInItem ->
                    when {
                        isPaidOut -> gone()
                        isDisputed -> {
                            bind(
                                iconRes = R.drawable.ic_person_off,
                                iconColor = R.attr.colorBlack,
                                title = getString(R.string.banner_disputed_title),
                                description = getString(R.string.banner_disputed_desc),
                                iconBackground = R.attr.colorRedHL2,
                                backgroundColor = R.attr.colorRedFill)
                            visible()
                        }
                        isAbsent -> {
                            bind(
                                iconRes = R.drawable.ic_person_off,
                                iconColor = R.attr.colorBlack,
                                title = getString(R.string.banner_absent_title),
                                description = getString(R.string.banner_absent_desc),
                                iconBackground = R.attr.colorRedHL2,
                                backgroundColor = R.attr.colorRedFill)
                            visible()
                        }
                        nova == null -> gone()
                        else -> {
                            // Nova is not null
                            when {
                                checkInItem.hasCheckedIn && checkInItem.hasCheckedOut && amount == 0 -> {   // No Payout
                                    bind(
                                        iconRes = R.drawable.ic_info_filled,
                                        iconColor = R.attr.colorBlack,
                                        description = getString(R.string.banner_no_payout_desc),
                                        iconBackground = R.attr.colorOrangeHL,
                                        backgroundColor = R.attr.colorOrangeFill)
                                }
                                checkInItem.hasCheckedIn && checkInItem.hasCheckedOut -> {  // Everything is done
                                    bind(
                                        iconRes = R.drawable.ic_star_rate,
                                        iconColor = R.attr.colorGreyV1,
                                        description = getString(R.string.banner_all_done_desc),
                                        iconBackground = R.attr.colorGreyV3,
                                        buttonProperties = BannerButton(
                                            color = ButtonColor.BLACK,
                                            text = getString(R.string.button_learn_more)))
                                    // Inside with(binding.infoBanner), this.binding is the banner
                                    // view's own binding, so this wires the banner's learn more
                                    // button. The listener is only set in this branch.
                                    this.binding.learnMoreButton.actionButton.setOnClickListener {
                                        // The payouts sheet is shown through childFragmentManager
                                        // once a context is available.
                                        whenContextReady { context -> context.showPayoutsBottomSheetDialog(childFragmentManager) }
                                    }
                                }
                                checkInItem.hasCheckedIn && now >= checkInItem.checkOutWindow.endTime -> {  // Check Out not marked
                                    bind(
                                        iconRes = R.drawable.ic_warning_filled,
                                        iconColor = R.attr.colorBlack,
                                        title = getString(R.string.banner_check_out_closed_title),
                                        description = getString(R.string.banner_check_out_closed_desc),
                                        iconBackground = R.attr.colorOrangeHL,
                                        backgroundColor = R.attr.colorOrangeFill)
                                }
                                checkInItem.hasCheckedIn && now >= startTime -> {   //  Op active
                                    bind(
                                        iconRes = R.drawable.ic_star_rate,
                                        iconColor = R.attr.colorGreyV1,
                                        description = getString(R.string.banner_use_op_code_desc),
                                        iconBackground = R.attr.colorGreyV3)
                                }
                                checkInItem.hasCheckedIn -> {   // Waiting for Op to start
                                    bind(
                                        iconRes = R.drawable.ic_star_rate,
                                        iconColor = R.attr.colorGreyV1,
                                        description = getString(R.string.banner_stay_close_desc),
                                        iconBackground = R.attr.colorGreyV3)
                                }
                                now >= checkInItem.checkInWindow.endTime -> {   // Check In not marked
                                    bind(
                                        iconRes = R.drawable.ic_warning_filled,
                                        iconColor = R.attr.colorBlack,
                                        title = getString(R.string.banner_check_in_closed_title),
                                        description = getString(R.string.banner_check_in_closed_desc),
                                        iconBackground = R.attr.colorOrangeHL,
                                        backgroundColor = R.attr.colorOrangeFill)
                                }
                                now >= checkInItem.checkInWindow.startTime -> { // Check In window open
                                    bind(
                                        iconRes = R.drawable.ic_star_rate,
                                        iconColor = R.attr.colorGreyV1,
                                        description = getString(R.string.banner_meet_op_contact_desc),
                                        iconBackground = R.attr.colorGreyV3)
                                }
                                else -> {   // Op in future
                                    bind(
                                        iconRes = R.drawable.ic_star_rate,
                                        iconColor = R.attr.colorGreyV1,
                                        description = getString(R.string.banner_check_in_window_starts),
                                        iconBackground = R.attr.colorGreyV3)
                                }
                            }
                            visible()
                        }
                    }

                } ?: when {
                    isPaidOut -> gone()
                    isDisputed -> {
                        bind(
                            iconRes = R.drawable.ic_person_off,
                            iconColor = R.attr.colorBlack,
                            title = getString(R.string.banner_disputed_title),
                            description = getString(R.string.banner_disputed_desc),
                            iconBackground = R.attr.colorRedHL2,
                            backgroundColor = R.attr.colorRedFill)
                        visible()
                    }
                    isAbsent -> {
                        bind(
                            iconRes = R.drawable.ic_person_off,
                            iconColor = R.attr.colorBlack,
                            title = getString(R.string.banner_absent_title),
                            description = getString(R.string.banner_absent_desc),
                            iconBackground = R.attr.colorRedHL2,
                            backgroundColor = R.attr.colorRedFill)
                        visible()
                    }
                    else -> gone()
                }
            }
        }
        // Decides whether the clock button offers check-in, check-out or nothing.
        viewModel.boardingPass.value?.let {
            var clockEventType: ClockEventType? = null
            var checkCodeRequired = false
            // Absent or disputed passes, and passes without a check-in item, never get a clock
            // button.
            if (it.nova != null && !(it.isAbsent || it.isDisputed)) {
                when {
                    // Check-in is tested first, so when both windows are open and the operator has
                    // not checked in, the button offers check-in.
                    it.nova.checkInWindow.withinWindow && !it.nova.hasCheckedIn -> {
                        clockEventType = ClockEventType.CLOCK_IN
                        checkCodeRequired = it.nova.isCheckInCodeEnforced
                    }
                    it.nova.checkOutWindow.withinWindow && it.nova.hasCheckedIn && !it.nova.hasCheckedOut -> {
                        clockEventType = ClockEventType.CLOCK_OUT
                        checkCodeRequired = it.nova.isCheckOutCodeEnforced
                    }
                    else -> { /* Do nothing */ }
                }
            }
            // A val copy gives the listener a stable, non-null event type.
            val type = clockEventType
            if (type != null) {
                binding.timelineButton.apply {
                    configure(getString(type.buttonText), true)
                    visible()
                    // The listener receives the pass as it was at redraw time, the event type, and
                    // whether a code must be entered for it.
                    actionButton.setOnClickListener(
                        ClockEventClickListener(this@BoardingPassFragment, it, type, checkCodeRequired))
                }
            } else {
                binding.timelineButton.gone()
            }
        }

        viewModel.boardingPass.value?.apply {
            // The timeline is shown only with a check-in item on a pass that is neither absent nor
            // disputed.
            val showTimeline = nova?.let {
                if (!(isAbsent || isDisputed)) {
                    binding.onsiteTimeline.populateSteps(
                        listOf(
                            TimelineStep(
                                stepName = getString(R.string.active_op_label),
                                icon = R.drawable.ic_check,
                                errorIcon = R.drawable.ic_car),
                            TimelineStep(
                                stepName = getString(R.string.check_in_label),
                                icon = R.drawable.ic_check,
                                errorIcon = R.drawable.ic_location),
                            TimelineStep(
                                stepName = getString(R.string.check_out_label),
                                icon = R.drawable.ic_check,
                                errorIcon = R.drawable.ic_logout),
                            TimelineStep(
                                stepName = getString(R.string.paid_label),
                                icon = R.drawable.ic_check,
                                errorIcon = R.drawable.ic_money)),
                        1,
                        TimelineStyle(
                            progressionColor = R.attr.colorOnColor,
                            completedColor = R.attr.colorGreyV1,
                            completedIconDrawable = R.drawable.work_week_filled_circle,
                            pendingIconDrawable = R.drawable.grey_v2_empty_circle,
                            progressColor = R.attr.colorPrimaryFill,
                            line = R.attr.colorGreyV2,
                            title = R.attr.colorBlack,
                            subtitle = R.attr.colorGreyV1,
                            expanded = true))
                    // The furthest state wins: paid out gives 3, checked out 2, checked in 1, and
                    // active 0. For example, checked in but not out gives 1. A pass in none of
                    // these states leaves the timeline hidden.
                    if (isPaidOut) {
                        binding.onsiteTimeline.setProgress(3)
                        true
                    } else if (it.hasCheckedOut) {
                        binding.onsiteTimeline.setProgress(2)
                        true
                    } else if (it.hasCheckedIn) {
                        binding.onsiteTimeline.setProgress(1)
                        true
                    } else if (it.isActiveOp) {
                        binding.onsiteTimeline.setProgress(DEFAULT_INDEX)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } ?: false
            // showTimeline is false in every fall-through case, so the timeline is hidden whenever
            // no progress was set.
            binding.onsiteTimeline.apply {
                if (showTimeline) visible() else gone()
            }
        }
        viewModel.boardingPass.value?.apply {
            val timeZone = TimeZone.getTimeZone(op.business.location.timezoneIdentifier)
            binding.run {
                // Header
                bpOpTitle.text = op.title
                // A multi-day op shows a range from its first to its last day; a single-day op
                // shows only its first day.
                if (op.lastOpDayStartTime != null) {
                    bpOpDate.text = getString(R.string.format_date,
                        op.firstOpDayStartTime.generateFormattedDate(
                            "EEE, MMM dd",
                            timeZone),
                        op.lastOpDayStartTime.generateFormattedDate(
                            "EEE, MMM dd",
                            timeZone))
                } else {
                    bpOpDate.text = op.firstOpDayStartTime.generateFormattedDate("EEE, MMM dd", timeZone)
                }

                // These times come from the op's first day, while scheduledStartTime above uses
                // this pass's own start and end.
                bpOpTime.text = getString(R.string.format_date,
                    op.firstOpDayStartTime
                        .generateFormattedDate("h:mm a", timeZone),
                    op.firstOpDayEndTime
                        .generateFormattedDate("h:mm a", timeZone)
                        .timeZoneAdded(timeZone))
                // The break line appears only for a positive number of minutes.
                if (op.breakMins > 0) {
                    breakMinsText.text = getString(R.string.schedule_break_mins, op.breakMins)
                    breakMinsText.visible()
                } else {
                    breakMinsText.gone()
                }
                // The second address line is joined to the first only when present.
                bpOpAddress.text = op.business.location.run {
                    addressLine2?.let {
                        getString(R.string.format_address, addressLine1, it)
                    } ?: addressLine1
                }
                bpOpAddressArea.text = getString(R.string.format_city_zip,
                    op.business.location.city,
                    op.business.location.state,
                    op.business.location.zip)
                bpOpContactName.text = op.contact.contactPerson
                // The extension is added to the label only when it is non-null and non-empty;
                // dialOpContact still dials the bare number.
                bpOpContactNumber.text = op.contact.phoneExt?.takeIf { it.isNotEmpty() }?.let {
                    getString(R.string.number_with_ext, op.contact.phoneNumber, it)
                } ?: op.contact.phoneNumber
                bpOpRallyPoint.text = op.rallyPoint
                // A completed pass hides the address, contact and rally point rows, and the call
                // button.
                bpOpAddressTitle.apply { if (!isCompleted) visible() else gone() }
                bpOpAddress.apply { if (!isCompleted) visible() else gone() }
                bpOpAddressArea.apply { if (!isCompleted) visible() else gone() }
                bpOpContactTitle.apply { if (!isCompleted) visible() else gone() }
                bpOpContactName.apply { if (!isCompleted) visible() else gone() }
                bpOpContactNumber.apply { if (!isCompleted) visible() else gone() }
                bpOpRallyPointText.apply { if (!isCompleted) visible() else gone() }
                bpOpRallyPoint.apply { if (!isCompleted) visible() else gone() }
                callOpContactButton.apply { if (!isCompleted) visible() else gone() }
            }

            // Withdrawal is offered only before the start time. The check runs at redraw, so the
            // layout hides only when updateView runs again after the start.
            if (isWithdrawable && startTime > Date()) {
                binding.withdrawLayout.visible()
            } else {
                binding.withdrawLayout.gone()
            }

            // Marks the last day of a truncated op with a footnote-style banner that has no icon
            // background.
            if (isLastDayOfTruncatedOp) {
                binding.lastDayBanner.bind(
                    iconRes = R.drawable.ic_info_outline,
                    iconColor = R.attr.colorGreyV1,
                    description = getString(R.string.banner_last_day_op_removed_desc),
                    iconBackground = null,
                    backgroundColor = R.attr.colorDisabled,
                    descStyle = R.style.FootNote)
                binding.lastDayBanner.visible()
            } else {
                binding.lastDayBanner.gone()
            }
        }

        // Completed passes hide the attachment section entirely. A non-empty list is filled
        // through AttachmentsCallback once a context exists. An empty list shows the
        // no-attachments text and hides the list.
        viewModel.boardingPass.value?.apply {
            when {
                isCompleted -> {
                    binding.attachmentsList.gone()
                    binding.attachmentsText.gone()
                    binding.noAttachmentsText.gone()
                }
                op.attachments.isNotEmpty() -> whenContextReady(
                    AttachmentsCallback(this@BoardingPassFragment, this))
                else -> {
                    binding.noAttachmentsText.visible()
                    binding.attachmentsList.gone()
                }
            }
        }
    }
}
