/*
 * Call callback that passes each onEvent result to a coroutine started in the owner's scope,
 * together with the owner and the wrapped delegate callback.
 */
package unnamed;

public final class LaunchingCallback implements Call.Callback {
	public final SendActionController owner;
	public final Call.Callback delegate;

	public LaunchingCallback(SendActionController owner, Call.Callback delegate) {
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public final void onEvent(SendResult result) {
		SendActionController sendActionController = owner;
		CoroutineBuilders.startCoroutineLazy(sendActionController.scope, null, null, new SendActionController$Callback$Dispatch(sendActionController, result, delegate, null), 3);
	}
}
