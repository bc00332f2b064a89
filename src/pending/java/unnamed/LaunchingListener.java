/*
 * Callback that, on each result, launches a DeliverResultTask in the owning call's coroutine scope
 * to pass the result to the wrapped listener, instead of calling the listener directly.
 */
package unnamed;

public final class LaunchingListener implements ApiCall.Callback {

    public final CoroutineCall owner;

    public final ApiCall.Callback listener;

    public LaunchingListener(CoroutineCall owner, ApiCall.Callback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onEvent(CallResult event) {
        CoroutineCall owner = this.owner;
        CoroutineBuilders.launchDefault(owner.scope, null, null, new DeliverResultTask(owner, event, this.listener, null), 3);
    }
}
