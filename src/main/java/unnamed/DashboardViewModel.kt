package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The dashboard's view model, shared by its tabs through the activity (written from its callers:
 * the dashboard and its onboarding sheets, the ops list, the payouts tab, the op-day socket
 * listener, the onboarding link action).
 */
class DashboardViewModel : ViewModel() {

    enum class State { LOADING, DATA, ERROR }

    enum class Status { LOADING, LOADED, EMPTY, ERROR }

    // Onboarding sheets of the dashboard
    val prereqs: LiveData<Prereqs?> = OnBoardingRepo.reqsLiveData
    val profileCompletion: LiveData<ProfileCompletion?> = OnBoardingRepo.profileLiveData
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
        viewModelScope.launch {
            val result = OnBoardingRepo.getPreReqs(getProfile = true)
            if (result is MSResponse.VSuccess) {
                val reqs = result.data
                profileCompletionBadge.value = OnBoardingRepo.profile
                onboardingState.value = reqs
                toggleInitializeOnboarding.value = reqs?.showPreReq == true
                dismissOnboardings.value = reqs?.hasCompletedReqs == true
            }
        }
    }

    /** Back on the ops page: the sheets are shown again for the prerequisites held. */
    fun testNoticesToSuppress() {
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

    fun isDistrictActive(): Boolean = opResponse.value?.isActiveDistrict == true

    fun applyListMode(mode: ListMode?) {
        listMode = mode
    }

    // Schedule
    val scheduleOpDays = MutableLiveData<List<ScheduleOpDay>>()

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
            fetchPayouts(payoutCount, !isShowLoading && payoutCount > 0, payoutCount > 0)
            loadingStatus.value = when (_loadState.value) {
                State.DATA -> if (payouts.value?.payouts.isNullOrEmpty()) Status.EMPTY else Status.LOADED
                else -> Status.ERROR
            }
        }
    }

    /** The W-2 payouts (the other tab), fetched whole. */
    fun fetch(isShowLoading: Boolean, skipCache: Boolean) {
        viewModelScope.launch {
            if (isShowLoading) previousYearLoadingStatus.value = Status.LOADING
            val result = PayoutRepo.getW2Payout(HashMap())
            if (result is MSResponse.VSuccess) {
                payoutsW2.value = result.data
                previousYearLoadingStatus.value =
                    if (result.data?.payouts.isNullOrEmpty()) Status.EMPTY else Status.LOADED
            } else {
                previousYearLoadingStatus.value = Status.ERROR
            }
        }
    }

    companion object {
        /** The latest op days after a live update, for the screens that follow them. */
        val opDaysUpdates = MutableLiveData<List<ScheduleOpDay>>()

        @JvmStatic
        fun onOpDaysChanged(opDays: List<ScheduleOpDay>) {
            opDaysUpdates.postValue(opDays)
        }
    }
}
