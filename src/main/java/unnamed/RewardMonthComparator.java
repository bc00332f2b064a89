/*
 * Compares two rewards by month through Kotlin's compareValues, so a reward with a null month
 * sorts before one that has a month.
 */
package unnamed;

import com.quavora.veryable.models.rewards.Reward;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders the claimed rewards by month, the earliest first. */
public final class RewardMonthComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((Reward) t1).getRewardMonth(), ((Reward) t2).getRewardMonth());
    }
}
