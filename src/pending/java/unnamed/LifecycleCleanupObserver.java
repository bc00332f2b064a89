package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that removes its stored observer from the registry when the owner reaches
 * ON_DESTROY. This ties that observer's lifetime to the lifecycle, and every other event does
 * nothing.
 */
public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final ObserverRegistry disposable;
    public final StateObserver disposableObserver;

    public LifecycleCleanupObserver(ObserverRegistry registry, StateObserver disposableObserver) {
        this.disposable = registry;
        this.disposableObserver = disposableObserver;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // getClass runs on every event and throws NullPointerException early if the registry is
        // null.
        this.disposable.getClass();
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.disposable.removeObserver(this.disposableObserver);
        }
    }
}
