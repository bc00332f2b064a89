/*
 * Callback that the claimed row's layout calls with that row's reward.
 */
package unnamed

import com.quavora.veryable.models.rewards.Reward

/** What a claimed reward row hands its claim button's taps to (bound as presenter). */
interface RewardPresenter {
    fun onRewardClicked(reward: Reward?)
}
