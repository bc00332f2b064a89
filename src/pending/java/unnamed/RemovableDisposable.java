/*
 * Adapts a registry listener to Disposable: each dispose call calls the listener's remove, with no
 * guard against repeat calls.
 */
package unnamed;

public final class RemovableDisposable implements Disposable {
    public final ListenerRegistry.Listener listener;

    public RemovableDisposable(ListenerRegistry.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.listener.remove();
    }
}
