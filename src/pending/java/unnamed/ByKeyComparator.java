/*
 * Orders SortKey objects by their value fields through ComparisonUtils.compareValues; an argument
 * of any other type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((SortKey) obj).value, ((SortKey) obj2).value);
    }
}
