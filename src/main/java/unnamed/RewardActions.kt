/*
 * Callbacks that RewardsAdapter calls from row buttons, one for each kind of reward row.
 */
package unnamed

import com.quavora.veryable.models.rewards.Reward

/** What the rewards list hands a row's actions to: open a claimed gift card's link, or redeem an unclaimed reward. */
interface RewardActions {
    fun openGiftLink(reward: Reward)
    fun redeemReward(reward: Reward)
}
