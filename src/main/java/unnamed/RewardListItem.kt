/*
 * Row models for the rewards list; RewardsAdapter picks a row's layout, and how it is filled, from
 * which of the three it is.
 */
package unnamed

import com.quavora.veryable.models.rewards.Reward

/** A row of the rewards list: a section header, a reward still to redeem, or one already claimed. */
sealed class RewardListItem {
    data class HeaderItem(val title: String) : RewardListItem()
    data class UnclaimedRewardItem(val reward: Reward) : RewardListItem()
    data class ClaimedRewardItem(val reward: Reward) : RewardListItem()
}
