/*
 * Implements LifecycleCallbacks with empty start, stop and destroy handlers, so registering it has
 * no effect.
 */
package unnamed;

public final class NoOpLifecycleObserver implements LifecycleCallbacks {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
