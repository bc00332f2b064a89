package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Disposable2 {
    /**
     * Dispose the resource.
     */
    void dispose();
}
