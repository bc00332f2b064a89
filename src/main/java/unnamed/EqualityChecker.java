/*
 * Caller-supplied rule deciding whether two values of one type match.
 */
package unnamed;

public interface EqualityChecker<T> {
    boolean areEqual(T t, T t2);
}
