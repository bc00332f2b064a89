/*
 * Callback contract for start, stop and destroy events, none taking arguments.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
