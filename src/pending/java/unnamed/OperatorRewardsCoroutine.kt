package unnamed

import com.quavora.veryable.repositories.rewards.RewardsRepo

internal suspend fun OperatorRewardsCoroutine(
    rewardsViewModel: RewardsViewModel
) {
    // Sets LiveData value directly, so this must run on the main thread.
    val operatorRewards = RewardsRepo.getOperatorRewards()
    rewardsViewModel.rewardsLiveData.value = operatorRewards
}
