/*
 * Contract for a worker with a readiness check, a shutdown call and a callback that takes a
 * success flag.
 */
package unnamed;

public interface ShutdownableWorker  {
    boolean isReady();

    void shutdown();

    interface Callback2 {
        void onResult(boolean success);
    }
}
