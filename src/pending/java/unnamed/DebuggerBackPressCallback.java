/*
 * On a back press, dismisses the session currently held by the owning activity callbacks. With no
 * session set, it does nothing.
 */
package unnamed;

public final class DebuggerBackPressCallback extends BackPressedCallback {
    public final DebuggerActivityCallbacks callbacks;

    public DebuggerBackPressCallback(DebuggerActivityCallbacks debuggerActivityCallbacks) {
        super(false);
        this.callbacks = debuggerActivityCallbacks;
    }

    @Override
    public final void handleOnBackPressed() {
        // The session is read at press time, so a session set or cleared after construction is
        // honoured.
        DebuggerSession debuggerSession = this.callbacks.session;
        if (debuggerSession != null) {
            debuggerSession.dismiss();
        }
    }
}
