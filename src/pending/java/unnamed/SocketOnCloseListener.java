/*
 * Handles a socket close event for its Manager. It casts the first argument to the close reason
 * String, logs, resets state to CLOSED, emits close with that reason, and may then call
 * manager.h().
 */
package unnamed;

public final class SocketOnCloseListener implements Socket.SocketListener {
    public final Manager owner;

    public SocketOnCloseListener(final Manager owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object... array) {
        Object[] args = array;
        Object[] closeArgs = {(String)args[0]};
        Manager manager = this.owner;
        Manager.r.fine("onclose");
        manager.f();
        manager.h.d = 0;
        manager.b = Manager.ReadyState.CLOSED;
        manager.a("close", closeArgs);
        if (manager.c_3 && !manager.d) {
            manager.h();
        }
    }

}
