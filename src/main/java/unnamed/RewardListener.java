/*
 * Callback pair that is notified when a Reward is added or removed.
 */
package unnamed;

import com.quavora.veryable.models.rewards.Reward;

public interface RewardListener {
    void onRewardAdded(final Reward p0);
    
    void onRewardRemoved(final Reward p0);
}
