/*
 * Wraps another event listener so that events reach it only while a lifecycle owner is started or
 * resumed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class StartedStateListener implements BaseEventListener {
    public final LifecycleOwner lifecycleOwner;
    public final BaseEventListener listener;

    /**
     * The wrapped listener is supplied as the concrete implementation but kept only as the
     * interface.
     */
    public StartedStateListener(LifecycleOwner lifecycleOwner, BaseEventListenerImpl listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    // Forwards the event only while the owner is at least started
    @Override
    public final void onStateChanged(BaseEvent baseEvent) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Checks the captured owner and listener, then the event, for null before the lifecycle is
        // read.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        BaseEventListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(baseEvent, "event");
        // STARTED and RESUMED pass. In CREATED, INITIALIZED or DESTROYED the event is dropped, not
        // held for later.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStateChanged(baseEvent);
        }
    }
}
