/*
 * Keeps the dashboard tabs' state in LiveData: onboarding prerequisites and sheets, the ops list's
 * counts and mode, the active and paged completed schedule, and two payout lists. Each load runs
 * in viewModelScope against a repository and writes its data plus a state value (ListState, State
 * or Status) for the tabs to observe. After a successful active-schedule load it registers a
 * socket listener for op-day updates, which onCleared removes. A timer coroutine posts
 * scheduleUpdates at each future start time that addStartTimes collected, so startTimer is only
 * useful after addStartTimes.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.onboarding.ProfileCompletion
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.op.OpResponse
import com.quavora.veryable.models.payouts.Payout
import com.quavora.veryable.models.payouts.PayoutRes
import com.quavora.veryable.models.payouts.PayoutW2Res
import com.quavora.veryable.models.payouts.TaxFormRequirements
import com.quavora.veryable.models.schedule.ScheduleOpDay
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.payouts.PayoutRepo
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.user.UserRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The dashboard's view model, shared by its tabs through the activity (used by
 * the dashboard and its onboarding sheets, the ops list, the payouts tab, the op-day socket
 * listener, the onboarding link action).
 */
class DashboardViewModel : ViewModel() {

    /**
     * _loadState holds one of these. fetchPayoutsW2 maps DATA to Status.LOADED and every other
     * value, null included, to Status.ERROR.
     */
    enum class State { LOADING, DATA, ERROR }

    /**
     * The payout tabs observe these through loadingStatus and previousYearLoadingStatus.
     */
    enum class Status { LOADED, EMPTY, ERROR }

    // Onboarding sheets of the dashboard
    val prereqs: LiveData<Prereqs?> = OnBoardingRepo.reqsLiveData
    val profileCompletion: LiveData<ProfileCompletion?> = OnBoardingRepo.profileLiveData
    /**
     * This is the same LiveData object as prereqs, so both names see every update together.
     */
    val applicationLiveData: LiveData<Prereqs?> = OnBoardingRepo.reqsLiveData
    val toggleInitializeOnboarding = MutableLiveData<Boolean>()
    val profileCompletionBadge = MutableLiveData<ProfileCompletion?>()
    val dismissOnboardings = MutableLiveData<Boolean>()
    val onboardingState = MutableLiveData<Prereqs?>()
    val onboardingLink = MutableLiveData<String?>()
    val onboardingLinkFailed = MutableLiveData<Boolean>()

    /**
     * Fetches the prerequisites with the profile completion, then hands them to the dashboard's
     * observers: the sheets' state, the profile badge, whether onboarding starts (prerequisites
     * to show) or the onboarding sheets are dismissed (prerequisites done).
     */
    fun triggerRefreshFragment() {
        // Only a successful fetch posts anything. On failure all four onboarding values keep their
        // last state.
        viewModelScope.launch {
            val result = OnBoardingRepo.getPreReqs(getProfile = true)
            if (result is MSResponse.VSuccess) {
                val reqs = result.data
                // The badge reads the repository's profile after the call returns, not a field of
                // result.
                profileCompletionBadge.value = OnBoardingRepo.profile
                onboardingState.value = reqs
                // A null reqs makes both flags false, so onboarding neither starts nor is
                // dismissed.
                toggleInitializeOnboarding.value = reqs?.showPreReq == true
                dismissOnboardings.value = reqs?.hasCompletedReqs == true
            }
        }
    }

    /** Back on the ops page: the sheets are shown again for the prerequisites held. */
    fun testNoticesToSuppress() {
        // Posting the held value again makes the onboarding observers run even though it has not
        // changed. A null prereqs is posted as null.
        onboardingState.value = prereqs.value
    }

    // Ops list
    var ops: MutableList<Op> = mutableListOf()
    val opResponse = MutableLiveData<OpResponse?>()
    val isPreLaunch = MutableLiveData(false)
    var invitedCount = 0
    var recommendedCount = 0
    var location: Serializable? = null
    var listMode: ListMode? = null

    /**
     * Gives false when no response is loaded yet or its flag is null.
     */
    fun isDistrictActive(): Boolean = opResponse.value?.isActiveDistrict == true

    fun applyListMode(mode: ListMode?) {
        listMode = mode
    }

    // Schedule
    enum class ListState { LOADING, SHOW, ERROR }

    val scheduleOpDays = MutableLiveData<List<ScheduleOpDay>>()
    val completedOpDays = MutableLiveData<List<ScheduleOpDay>?>()
    val scheduleState = MutableLiveData<ListState>()
    val completedState = MutableLiveData<ListState>()
    val isLoadingMore = MutableLiveData(false)
    /** Ticks when an op day's start time is reached, so the list regroups its rows. */
    val scheduleUpdates = MutableLiveData<Long>()
    var listType = ScheduleListType.SCHEDULE
    /**
     * Null means two things: the next load is the first page, and the server has no further page.
     * Once a page returns no nextCursor, another call without refreshList loads the first page
     * again and replaces the list.
     */
    private var completedCursor: String? = null
    /**
     * Being a sorted set, it stores an equal time once and first() is always the earliest pending
     * time.
     */
    private val startTimes = sortedSetOf<Long>()
    private var timerJob: Job? = null

    /** The schedule's days follow the socket's "op_day_updated" (an absence: the day pays nothing). */
    private val opDayUpdateListener = OpDayUpdateListener(this)

    /** The active schedule (upcoming and processing days); forced also while a fetch runs. */
    fun fetchSchedule(force: Boolean) {
        // A call made while a load is in flight is dropped unless forced. A forced call starts a
        // second request, and whichever finishes last sets the list.
        if (scheduleState.value == ListState.LOADING && !force) return
        scheduleState.value = ListState.LOADING
        viewModelScope.launch {
            val result = ScheduleRepo.getActiveSchedule()
            if (result is MSResponse.VSuccess) {
                // A null body shows as an empty schedule, not as an error.
                scheduleOpDays.value = result.data ?: listOf()
                scheduleState.value = ListState.SHOW
                // Removing the listener before adding it means repeated successful loads leave
                // exactly one registration on the socket.
                SocketHandler.socket?.let {
                    it.off("op_day_updated", opDayUpdateListener)
                    it.on("op_day_updated", opDayUpdateListener)
                }
            } else scheduleState.value = ListState.ERROR
        }
    }

    /** The completed days, a page at a time; refreshList starts again from the first page. */
    fun fetchCompletedSchedule(refreshList: Boolean = false) {
        if (refreshList) completedCursor = null
        val firstPage = completedCursor == null
        // Only the first page drives completedState. Later pages use isLoadingMore, so the list
        // stays visible while they load.
        if (firstPage) completedState.value = ListState.LOADING else isLoadingMore.value = true
        viewModelScope.launch {
            val result = ScheduleRepo.getCompletedSchedule(completedCursor)
            // Cleared on success and on failure alike.
            isLoadingMore.value = false
            // A failed later page leaves the list and the SHOW state as they were. Only a failed
            // first page sets ERROR.
            if (result is MSResponse.VSuccess) {
                completedCursor = result.data?.nextCursor
                val page = result.data?.opDays ?: listOf()
                // For example, a first page of 10 days followed by a page of 5 gives 15 days, in
                // server order.
                completedOpDays.value = if (firstPage) page else (completedOpDays.value ?: listOf()) + page
                completedState.value = ListState.SHOW
            } else if (firstPage) completedState.value = ListState.ERROR
        }
    }

    override fun onCleared() {
        // Detaches the listener that fetchSchedule registered so the socket stops calling into
        // this cleared model.
        SocketHandler.socket?.off("op_day_updated", opDayUpdateListener)
        super.onCleared()
    }

    /** More completed days are held by the server. */
    fun hasMoreCompleted(): Boolean = completedCursor != null

    fun setOpDayLoading(opDayId: Int, loading: Boolean) {
        // The matching day is changed in place and the same list object is posted again, which is
        // what wakes the observers. An unknown id still re-posts the list unchanged.
        scheduleOpDays.value?.let { days ->
            days.find { it.id == opDayId }?.isLoading = loading
            scheduleOpDays.value = days
        }
    }

    /** The start times still to come, each of which regroups the list. */
    fun addStartTimes(days: List<ScheduleOpDay>) {
        // Only times after now are kept, both an op day's start and its nova check-in window
        // start. At now = 1000 ms, times 900 and 1500 add only 1500.
        val now = System.currentTimeMillis()
        days.forEach { day ->
            listOfNotNull(day.startTime, day.nova?.checkInWindow?.startTime).map { it.time }.filter { it > now }.forEach { startTimes.add(it) }
        }
    }

    fun startTimer() {
        // Cancelling first leaves a single loop running.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The loop ends once the set is empty, so times added after that need another
            // startTimer. A time added during a delay that is earlier than next is only reached
            // when that delay ends.
            while (startTimes.isNotEmpty()) {
                val next = startTimes.first()
                // A time already passed waits 0 ms and fires at once.
                delay((next - System.currentTimeMillis()).coerceAtLeast(0))
                startTimes.remove(next)
                scheduleUpdates.value = next
            }
        }
    }

    fun stopTimer() {
        // The pending start times stay in the set. resetTimer also clears them.
        timerJob?.cancel()
        timerJob = null
    }

    fun resetTimer() {
        stopTimer()
        startTimes.clear()
    }

    /** The operator's chat token (null when chat is not available). */
    fun fetchChatToken(): LiveData<String?> = MutableLiveData<String?>().also { token ->
        viewModelScope.launch { token.value = UserRepo.shouldConnectToStream() }
    }

    /** The schedule's data, dropped with the tab's view. */
    fun clearData() {
        // Sets the active list to an empty list but the completed list to null. The ListState
        // values are left as they were.
        resetTimer()
        scheduleOpDays.value = listOf()
        completedOpDays.value = null
        completedCursor = null
        listType = ScheduleListType.SCHEDULE
    }

    // Payouts
    val params = HashMap<String, Any?>()
    val _loadState = MutableLiveData<State>()
    var payouts = MutableLiveData<PayoutRes?>()
    var payoutsW2 = MutableLiveData<PayoutW2Res?>()
    var earnedYTD = MutableLiveData("")
    var previousYearTotalEarnings = MutableLiveData("")
    var previousYearTotalCount = MutableLiveData(0)
    var taxFormRequirements: TaxFormRequirements? = null
    var isWeW2Tab = true
    var loadingStatus = MutableLiveData<Status>()
    var previousYearLoadingStatus = MutableLiveData<Status>()

    /** The payouts of the tab shown: this year's, or the W-2 ones. */
    fun currentPayouts(): MutableList<Payout> =
        (if (isWeW2Tab) payouts.value?.payouts else payoutsW2.value?.payouts) ?: mutableListOf()

    /** More of this year's payouts are held by the server than are loaded. */
    fun canLoadMore(): Boolean = payouts.value?.let { it.payouts.size < it.totalCount } == true

    /** This year's payouts from the given offset; an offset past 0 appends to those loaded. */
    fun fetchPayoutsW2(payoutCount: Int, isShowLoading: Boolean, skipCache: Boolean) {
        viewModelScope.launch {
            // The last two arguments are derived from the offset. For 20 with isShowLoading false,
            // they are (20, true, true). For 0 both are false.
            fetchPayouts(payoutCount, !isShowLoading && payoutCount > 0, payoutCount > 0)
            loadingStatus.value = when (_loadState.value) {
                // EMPTY is the payouts tab's in-flight state (its shimmer): a list loaded empty is LOADED, and the tab says there are none
                State.DATA -> Status.LOADED
                else -> Status.ERROR
            }
        }
    }

    /** The W-2 payouts (the other tab), fetched whole. */
    fun fetch(isShowLoading: Boolean, skipCache: Boolean) {
        viewModelScope.launch {
            // Without isShowLoading, the previous status stays shown until the result arrives.
            if (isShowLoading) previousYearLoadingStatus.value = Status.EMPTY
            // The request is sent with an empty parameter map.
            val result = PayoutRepo.getW2Payout(HashMap())
            if (result is MSResponse.VSuccess) {
                payoutsW2.value = result.data
                previousYearLoadingStatus.value = Status.LOADED
            } else {
                previousYearLoadingStatus.value = Status.ERROR
            }
        }
    }

    /**
     * opDaysUpdates lives in the companion, so one value is shared by every instance in the
     * process.
     */
    companion object {
        /** The latest op days after a live update, for the screens that follow them. */
        val opDaysUpdates = MutableLiveData<List<ScheduleOpDay>>()

        /** The local broadcast of a live op-day update: the schedule's and payouts' refresh receivers take it. */
        const val OP_DAYS_CHANGED = "op_days_changed"

        @JvmStatic
        fun onOpDaysChanged(opDays: List<ScheduleOpDay>) {
            // postValue hands the update to the main thread, so this can be called from any
            // thread.
            opDaysUpdates.postValue(opDays)
            // The intent carries no extras. Receivers learn only that something changed.
            LocalBroadcastManager.getInstance(VryApplication.appContext).sendBroadcast(Intent(OP_DAYS_CHANGED))
        }
    }
}
