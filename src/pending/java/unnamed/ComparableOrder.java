package unnamed;

/**
 * Extends ComparableRange with an isLessOrEqual check comparing two values of type T.
 */
public interface ComparableOrder<T extends Comparable<? super T>> extends ComparableRange<T> {
    boolean isLessOrEqual(T p0, T p1);
}
