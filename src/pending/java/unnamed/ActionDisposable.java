/*
 * Releasable whose dispose call runs the onRegistered function held by the wrapped
 * RegistryWrapper.
 */
package unnamed;

public final class ActionDisposable implements Releasable {
    public final RegistryWrapper action;
    public ActionDisposable(RegistryWrapper action1) {
        action = action1;
    }

    @Override
    public final void dispose
            () {
        action.onRegistered.invoke();
    }
}
