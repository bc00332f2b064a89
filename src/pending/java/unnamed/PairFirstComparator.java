/*
 * Orders Pairs by their first values, cast to String and compared with bt1.b.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class PairFirstComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {

        return bt1.b((String)((Pair) t).a, (String)((Pair)t2).a);
    }
}
