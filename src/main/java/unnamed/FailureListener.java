package unnamed;

/**
 * A functional interface for failure callbacks
 *
 * @param <E> The {@link Throwable} type
 */
public interface FailureListener<E extends Throwable> {
    /**
     * Method invoked when an error occurred.
     *
     * @param error The error
     */
    void onFailure(E error);
}
