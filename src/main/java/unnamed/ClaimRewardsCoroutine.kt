package unnamed

import com.quavora.veryable.models.rewards.RewardClaimBody
import com.quavora.veryable.repositories.rewards.RewardsRepo

/**
 * Helper coroutine for claiming rewards.
 *
 * This function claims a reward and sets the result on the LiveData object.
 * @param rewardClaimBody The request body for claiming a reward.
 */
internal suspend fun RewardsViewModel.claimRewards(rewardClaimBody: RewardClaimBody) {
    // Sets the value directly, so this must run on the main thread; whatever claimReward returns,
    // including null, replaces the current selection.
    selectedReward.value = RewardsRepo.claimReward(rewardClaimBody)
}
