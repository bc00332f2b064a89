/*
 * Lifecycle observer type that adds complete, stop and start hooks, which do nothing unless an
 * implementer overrides them.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleCallbacks2 extends DefaultLifecycleObserver {
    default void complete() {
    }

    default void stop() {
    }

    default void start() {
    }
}
