/*
 * A two-argument function over SortItem pairs that ignores both items and returns false. The
 * shared alwaysFalse instance passes arity 2 to Lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlwaysFalseComparator extends Lambda implements Function2<SortItem, SortItem, Boolean> {
    public static final AlwaysFalseComparator alwaysFalse = new AlwaysFalseComparator(2);

    @Override
    public final Boolean invoke(SortItem first, SortItem second) {
        return Boolean.FALSE;
    }

    public AlwaysFalseComparator(int arity) {
        super(arity);
    }
}
