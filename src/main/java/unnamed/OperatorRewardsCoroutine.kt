/*
 * Loads the operator's rewards from RewardsRepo into RewardsViewModel.rewardsLiveData. The
 * extension runs the load in viewModelScope, so it is cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.quavora.veryable.repositories.rewards.RewardsRepo
import kotlinx.coroutines.launch

internal suspend fun OperatorRewardsCoroutine(
    rewardsViewModel: RewardsViewModel
) {
    val operatorRewards = RewardsRepo.getOperatorRewards()
    // Setting value directly, instead of postValue, depends on viewModelScope running on the main
    // dispatcher.
    rewardsViewModel.rewardsLiveData.value = operatorRewards
}

/** Fetches the operator's rewards into rewardsLiveData (the rewards list's load). */
fun RewardsViewModel.getNonOperatorCardRewards() {
    viewModelScope.launch { OperatorRewardsCoroutine(this@getNonOperatorCardRewards) }
}
