/*
 * Volatile readiness flag and state message, visible across threads without locking.
 */
package unnamed;

public class ObservableState {
    public volatile boolean isReady;
    public volatile Message2 state;
}
