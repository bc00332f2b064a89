/*
 * Kotlin zero-argument function that undoes two registrations on a compose host view: it removes
 * the attach state change listener from the view and the container listener from the listener
 * holder that DrawableLoader returns for that view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Removes the attach listener and the container listener from the view. */
public final class ViewListenerRemover extends Lambda implements Function0 {
    public final ViewAttachListener attachListener;
    public final ContainerListener listener;
    public final ComposeHostView view;

    public ViewListenerRemover(ComposeHostView hostView, ViewAttachListener viewAttachListener, ContainerListenerImpl containerListener) {
        super(0);
        this.view = hostView;
        this.attachListener = viewAttachListener;
        this.listener = containerListener;
    }

    @Override
    public final Object invoke() {
        this.view.removeOnAttachStateChangeListener(this.attachListener);

        ContainerListener listener = this.listener;

        Intrinsics.f(listener, "listener");
        // The container listener is removed from the holder's listener collection, not from the
        // view itself, so the holder must be the same one it was added to.
        DrawableLoader.getListenerHolder(this.view).listeners.remove(listener);

        return Unit.INSTANCE;
    }
}
