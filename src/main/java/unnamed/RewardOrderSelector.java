/*
 * A Comparator that casts both arguments to Reward and compares their reward months.
 */
package unnamed;

import com.quavora.veryable.models.rewards.Reward;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RewardOrderSelector<T> implements Comparator {
    // Orders rewards by month in descending order.
    @Override
    public final int compare(Object t1, Object t2) {
        // The swapped arguments reverse the order, and compareValues puts null months last.
        return ComparisonsKt.compareValues(((Reward)t2).getRewardMonth(), ((Reward)t1).getRewardMonth());
    }
}
