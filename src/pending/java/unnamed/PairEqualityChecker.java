/*
 * Two-argument predicate that is true only when the first argument equals $first and the second
 * equals $second, compared null-safely; a swapped pair (second, first) returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairEqualityChecker extends LambdaBase implements Function2 {
    public final Callbacks2 $first;
    public final Callbacks2 $second;

    public PairEqualityChecker(Callbacks2 first, Callbacks2 second) {
        super(2);
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SortItem keyA = (SortItem) obj;
        SortItem keyB = (SortItem) obj2;
        return Intrinsics.areEqual(keyA, this.$first) && Intrinsics.areEqual(keyB, this.$second);
    }
}
