package unnamed;

/**
 * A predicate whose check may throw.
 */
public interface CheckedPredicate<T> {
    /**
     * Returns whether t passes; any exception the check throws reaches the caller.
     */
    boolean check(T t) throws Exception;
}
