/*
 * Supplies the schedule tab's moving parts. ScheduleAdapter draws op days, a separator and a
 * loading footer, and reports taps through ScheduleOpListener. The chip, refresh and scroll
 * listeners switch lists or ask the view model for more, and the observers redraw whichever list
 * is showing. viewModel.listType is the switch every callback reads first; renderList(true) draws
 * the active list and renderList(false) the completed one.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavora.veryable.R
import com.quavora.veryable.models.operator.Latlng
import com.quavora.veryable.models.schedule.ScheduleOpDay
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The schedule tab's callbacks (ScheduleFragment). The dashboard names the
 * tab ReportFragment.
 */
typealias ReportFragment = ScheduleFragment

/** The location banner is checked when the view is made and on every resume (LocationBannerUpdater). */
typealias ViewSetup = LocationBannerUpdater
typealias ResumeSetup = LocationBannerUpdater

/**
 * Each alias names the same handler type and adds no behaviour.
 */
typealias ConnectListener = ConnectHandler
typealias DisconnectListener = DisconnectHandler

/** The chat opens on the op day's channel once the chat user is connected (ChannelInfoDialogLauncher). */
class OpenChatCallback(private val channelInfo: ChannelInfo, private val fragment: ScheduleFragment) : (User) -> Unit {
    /**
     * Every call makes a new launcher and hands it the connected user.
     */
    override fun invoke(user: User) {
        ChannelInfoDialogLauncher(channelInfo, fragment).invoke(user)
    }
}

/** The dashboard's pager selects the tab: both lists are fetched again. */
fun ScheduleFragment.forceGetLedger() {
    // The two requests are independent; each list refreshes on its own, and its observers redraw
    // it only if it is on screen.
    viewModel.fetchSchedule(true)
    viewModel.fetchCompletedSchedule(refreshList = true)
}

/** What a schedule row asks of the screen. */
interface ScheduleOpListener {
    fun onDirectionsClicked(day: ScheduleOpDay)
    fun onChatClicked(day: ScheduleOpDay)
    fun onClockButtonClicked(day: ScheduleOpDay, buttonType: ScheduleOpDay.ButtonType)
    fun onBoardingPassClicked(day: ScheduleOpDay)
}

/** The rows of the schedule list. */
sealed class ScheduleListItem {
    class OpItem(val opDay: ScheduleOpDay) : ScheduleListItem()
    /** Between the days open for check-in and the later ones. */
    class SeparatorItem : ScheduleListItem()
    /** The completed list's next page is loading. */
    object FooterItem : ScheduleListItem()
}

/** One row an op day (title, business, start, its chat and directions buttons, its clock button where it has one), a separator, a footer. */
class ScheduleAdapter(
    schedule: List<ScheduleListItem>,
    private val listener: ScheduleOpListener,
    var listType: ScheduleListType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning items does not notify the RecyclerView, so whoever replaces the list must also
     * call a notify method before the rows change.
     */
    var items: List<ScheduleListItem> = schedule

    override fun getItemCount(): Int = items.size

    /**
     * 0 is an op day, 1 a separator and 2 the footer; onCreateViewHolder relies on these numbers,
     * so a new row kind must be added in both places.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ScheduleListItem.OpItem -> 0
        is ScheduleListItem.SeparatorItem -> 1
        ScheduleListItem.FooterItem -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            0 -> inflater.inflate(R.layout.row_schedule_list, parent, false)
            1 -> inflater.inflate(R.layout.row_schedule_header, parent, false).also {
                // Separators carry no data, so their text is set once, when the holder is made,
                // and not on each bind.
                it.findViewById<TextView>(R.id.header_text).setText(R.string.schedule_later_header)
            }
            else -> ProgressBar(parent.context)
        }
        // RecyclerView.ViewHolder is abstract; the anonymous subclass only holds the view, and
        // every bind looks up the children by id.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val day = (items[position] as? ScheduleListItem.OpItem)?.opDay ?: return
        val view = holder.itemView
        val context = view.context
        view.findViewById<TextView>(R.id.schedule_op_title).text = day.op.title
        view.findViewById<TextView>(R.id.schedule_business_name).text = day.op.business.name
        view.findViewById<TextView>(R.id.schedule_op_time).text = day.startTime.utcDateDMMDTime()
        val status = day.status
        // Underscores in the status name become spaces, so ON_SITE shows as ON SITE; with no
        // status the text is emptied, so a reused row shows no stale status.
        view.findViewById<TextView>(R.id.schedule_op_status).text = status?.name?.replace('_', ' ') ?: ""
        // The listeners are set on every bind and replace those left from the day the reused view
        // showed before.
        view.setOnClickListener { listener.onBoardingPassClicked(day) }
        view.findViewById<Button>(R.id.schedule_chat_button).setOnClickListener { listener.onChatClicked(day) }
        view.findViewById<Button>(R.id.schedule_directions_button).setOnClickListener { listener.onDirectionsClicked(day) }

        // The clock button of a day on the active list with check-in: in, then out, then none.
        val clock = view.findViewById<Button>(R.id.schedule_clock_button)
        val nova = day.nova
        val buttonType = when {
            // The completed list, a day with no nova and a day marked loading get no button,
            // whatever their check-in state.
            listType != ScheduleListType.SCHEDULE || nova == null || day.isLoading -> null
            !nova.hasCheckedIn -> ScheduleOpDay.ButtonType.CHECK_IN
            !nova.hasCheckedOut -> ScheduleOpDay.ButtonType.CHECK_OUT
            else -> null
        }
        // Both branches set visibility because holders are reused; without gone() a row could keep
        // the button from the day it showed before.
        if (buttonType == null) clock.gone() else {
            clock.visible()
            clock.text = context.getString(
                if (buttonType == ScheduleOpDay.ButtonType.CHECK_IN) R.string.schedule_check_in else R.string.schedule_check_out,
            )
            // buttonType is smart-cast to non-null here and captured, so the tap reports the type
            // shown when the row was bound.
            clock.setOnClickListener { listener.onClockButtonClicked(day, buttonType) }
        }
    }
}

/** The Active chip: the days to come (kind 0). */
class ChipCheckedListener(private val fragment: ScheduleFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (!checked) return
        // Scrolls to the top, then sets listType before renderList redraws.
        fragment.binding.scheduleList.scrollToPosition(0)
        fragment.viewModel.listType = ScheduleListType.SCHEDULE
        fragment.updateProcessingBadge()
        AnalyticsHolder.ownerSeldevel?.track("Dashboard_Schedule_Active")
        fragment.renderList(true)
    }
}

/** The Completed chip: the days done, a page at a time. */
class CheckedListener(private val fragment: ScheduleFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (!checked) return
        fragment.binding.scheduleList.scrollToPosition(0)
        fragment.viewModel.listType = ScheduleListType.COMPLETED
        fragment.updateProcessingBadge()
        AnalyticsHolder.ownerSeldevel?.track("Dashboard_Schedule_Completed")
        fragment.renderList(false)
    }
}

/** Pull to refresh: both lists again, from their first page. */
class RefreshHandler(private val fragment: ScheduleFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The pull spinner is hidden at once, before either fetch has returned.
        fragment.binding.srlSchedule.isRefreshing = false
        fragment.forceGetLedger()
    }
}

/** The completed list's next page once its last row shows. */
class ScheduleScrollListener(private val fragment: ScheduleFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val vm = fragment.viewModel
        // Returns early when the completed list is not shown, while a page is already loading, or
        // once no pages remain. onScrolled fires many times during a scroll, and the loading check
        // skips requests while a page is in flight.
        if (vm.listType != ScheduleListType.COMPLETED || vm.isLoadingMore.value == true || !vm.hasMoreCompleted()) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With 20 rows, a last visible position of 19 meets 20 - 1, so the next page is requested.
        // With no adapter or no rows, findLastVisibleItemPosition gives -1, which meets 0 - 1, so
        // a page is requested then too.
        if (manager.findLastVisibleItemPosition() >= (recyclerView.adapter?.itemCount ?: 0) - 1) vm.fetchCompletedSchedule()
    }
}

/** The active days: their start times drive the timer, the badge and the list are redrawn. */
class ScheduleObserver(private val fragment: ScheduleFragment) : Observer<List<ScheduleOpDay>> {
    override fun onChanged(value: List<ScheduleOpDay>) {
        // Each new list runs resetTimer, addStartTimes and startTimer in that order. The badge is
        // updated whichever list shows, but the list is redrawn only when the active one is shown.
        fragment.viewModel.resetTimer()
        fragment.viewModel.addStartTimes(value)
        fragment.viewModel.startTimer()
        fragment.updateProcessingBadge()
        if (fragment.viewModel.listType != ScheduleListType.COMPLETED) fragment.renderList(true)
    }
}

/**
 * Each list observer redraws only while its own list is on screen, so a change to the hidden list
 * waits until its chip is picked and renderList runs.
 */
class CompletedScheduleObserver(private val fragment: ScheduleFragment) : Observer<List<ScheduleOpDay>?> {
    override fun onChanged(value: List<ScheduleOpDay>?) {
        if (fragment.viewModel.listType == ScheduleListType.COMPLETED) fragment.renderList(false)
    }
}

class ScheduleStateObserver(private val fragment: ScheduleFragment) : Observer<DashboardViewModel.ListState> {
    override fun onChanged(value: DashboardViewModel.ListState) {
        if (fragment.viewModel.listType != ScheduleListType.COMPLETED) fragment.renderList(true)
    }
}

class CompletedStateObserver(private val fragment: ScheduleFragment) : Observer<DashboardViewModel.ListState> {
    override fun onChanged(value: DashboardViewModel.ListState) {
        if (fragment.viewModel.listType == ScheduleListType.COMPLETED) fragment.renderList(false)
    }
}

/** A start time was reached: the days regroup. */
class ScheduleUpdateObserver(private val fragment: ScheduleFragment) : Observer<Long> {
    override fun onChanged(value: Long) {
        // A tick redraws whichever list is showing, passing true for the active list and false for
        // the completed one.
        fragment.renderList(fragment.viewModel.listType != ScheduleListType.COMPLETED)
    }
}

/** The completed list's footer comes and goes with the next page. */
class LoadingMoreObserver(private val fragment: ScheduleFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (fragment.viewModel.listType == ScheduleListType.COMPLETED) fragment.renderList(false)
    }
}

/** The chat could not be opened: the operator is told so. */
class ChatErrorCallback(private val fragment: ScheduleFragment) : (Error) -> Unit {
    override fun invoke(error: Error) {
        // context is null once the fragment is detached, and then no toast is shown.
        fragment.context?.let { Toast.makeText(it, R.string.chat_unavailable, Toast.LENGTH_SHORT).show() }
    }
}

/**
 * The location banner's button: the permission is asked for; once granted with location off, the
 * location settings open; where the operator refused before, the app's settings page opens. The
 * banner is checked again after each answer.
 */
class ScheduleLocationPermission(private val fragment: ScheduleFragment) : PermissionCallback {
    private fun updateBanner() = fragment.runWithContext(LocationBannerUpdater(fragment))

    override fun onPermissionGranted() {
        // The location check runs before the banner update, so the banner is checked again even
        // when the settings screen opens.
        fragment.runWithContext { if (!it.isGpsEnabled) it.makeGpsServicesActivity() }
        updateBanner()
    }

    override fun onPermissionDenied() = updateBanner()

    override fun onCancelled() = updateBanner()

    /**
     * A rationale request goes straight to the app's settings page and shows no explanation first.
     */
    override fun onShowRationale() = onRetry()

    override fun onRetry() {
        fragment.runWithContext {
            // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens this app's own
            // settings page; NEW_TASK lets the context start it even when it is not an activity.
            it.startActivity(
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + it.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}

/** Runs the clock action with the activity the tab is in. */
class ClockButtonAction(private val fragment: ScheduleFragment, private val action: () -> Unit) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // The action runs only while the fragment is added; otherwise it is dropped.
        if (fragment.isAdded) action()
    }
}

/** Actions run in order on the main thread once the current one is done. */
object PendingActions {
    private val handler = Handler(Looper.getMainLooper())

    fun add(action: () -> Unit) {
        // post queues the action on the main looper, so actions run after the current message
        // finishes and in the order they were added, even when add is called from the main thread.
        handler.post(action)
    }
}

/**
 * The clock event of a schedule row: where the business enforces a code, the code dialog for the
 * event (the code is checked there); otherwise the event is sent and the schedule fetched again.
 */
class ScheduleClockEventAction(
    private val fragment: ScheduleFragment,
    private val buttonType: ScheduleOpDay.ButtonType,
    private val day: ScheduleOpDay,
    private val type: ClockEventType,
    private val isCodeEnforced: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The fragment may have been removed between the tap and this call, and then nothing runs.
        if (!fragment.isAdded) return
        if (isCodeEnforced) {
            // Clears the row's loading mark before handing off to the dialog.
            fragment.viewModel.setOpDayLoading(day.id, false)
            CheckInOutDialog().apply {
                arguments = Bundle().apply {
                    // The dialog gets the day's id, the event type, the op's contact and its rally
                    // point through its arguments, so they survive the dialog's recreation.
                    putParcelable(CheckInOutDialog.ARG_KEY, CheckInOutDialog.CheckInOutData(day.id, type, day.op.contact, day.op.rallyPoint))
                }
            }.show(fragment.childFragmentManager, "checkInOutTag")
            return
        }
        fragment.lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the fragment's lifecycle is
            // destroyed before the reply arrives.
            val result = ScheduleRepo.sendClockEvent(day.id, ClockEventParam(type, null))
            // The loading mark is cleared whatever the result; only a success refetches the
            // schedule, so a failed event leaves the list as it was.
            fragment.viewModel.setOpDayLoading(day.id, false)
            if (result is MSResponse.VSuccess) fragment.viewModel.fetchSchedule(true)
        }
    }
}

/** The clock button's analytics: which event, whether a code is asked. */
class ClockCodeAction(
    private val isCodeEnforced: Boolean,
    private val day: ScheduleOpDay,
    private val type: ClockEventType,
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // CLOCK_IN logs the check-in event, and any other type logs check-out.
        Analytics.logEvent(
            if (type == ClockEventType.CLOCK_IN) AnalyticsEvent2.CHECK_IN_BUTTON_CLICKED else AnalyticsEvent2.CHECK_OUT_BUTTON_CLICKED,
            linkedMapOf("Clicked Via" to "Schedule Tab", "Op Id" to day.op.id.toString(), "Code Enforced" to isCodeEnforced),
        )
    }
}

/**
 * Stand-in for the face-recognition clock (Noahface: a device at the business that the app can't
 * reach): tells the operator to clock in and out at the business's station.
 */
class Noahface : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.noahface_message)
            .setPositiveButton(R.string.button_ok, null)
            .create()
}

/** The signed-in operator. */
object UserSession {
    fun currentUserId(): Int = UserRepo.getUserId()
}

/** The app's screen tracker. */
object AnalyticsTrackers {
    /**
     * A getter, so each read returns whatever AnalyticsHolder holds at that moment, null included.
     */
    val screenTracker: AnalyticsTracker? get() = AnalyticsHolder.ownerSeldevel
}

/** The count badge of a chip: a round dot of the given colour with the count in it. */
class CountDrawable private constructor(private val fill: Int, textColor: Int, bold: Boolean, private val text: String) : Drawable() {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
        textSize = 28f
        if (bold) typeface = Typeface.DEFAULT_BOLD
    }

    override fun draw(canvas: Canvas) {
        // The dot fits the shorter side: bounds of 40 by 30 give a radius of 15, centred in the
        // bounds.
        val r = bounds.width().coerceAtMost(bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, fillPaint)
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down;
        // with an ascent of -26 and a descent of 7 it sits 9.5 below the centre, which centres the
        // glyphs vertically.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha applies to both the dot and the text, while setColorFilter below changes only the
        // dot.
        fillPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    /**
     * TRANSLUCENT, because the round dot leaves the corners of its bounds undrawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        var textColor = 0
        var isBold = false

        /**
         * textColor and isBold are read when build is called, so set them first; each build makes
         * a separate drawable.
         */
        fun build(color: Int, text: String): Drawable = CountDrawable(color, textColor, isBold, text)
    }

    companion object {
        fun builder() = Builder()
    }
}

/** The date as the schedule shows it (Mon, Jan 5, 9:00 AM), in the device's time zone. */
fun Date.utcDateDMMDTime(): String = SimpleDateFormat("EEE, MMM d, h:mm a", Locale.US).format(this)

/** Opens the maps app on the given place. */
fun View.showMapsDialog(place: Latlng) {
    // The coordinates go both in the geo path and in q, which asks the maps app to mark that
    // point; 32.7,-96.8 gives geo:32.7,-96.8?q=32.7,-96.8.
    val uri = Uri.parse("geo:${place.latitude},${place.longitude}?q=${place.latitude},${place.longitude}")
    // NEW_TASK lets a context that is not an activity start the maps app; when no app handles geo:
    // URIs, startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
