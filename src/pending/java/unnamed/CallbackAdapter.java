/*
 * One callback class serves two call sites, picked by kind. Kind 0 passes every result to a
 * function and then hands a failure to the controller's error handler. Any other kind chains two
 * calls: when the first succeeds, the second call is enqueued with a CombinedCallback that holds
 * the first result; when the first fails, the second call is canceled and the failure goes to the
 * outer callback. Once the combined call is canceled, results are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements StreamCall.Callback {
  public final int kind;

  /**
   * first and second hold different types by kind: a function and a controller for kind 0, and a
   * combined call and the outer callback otherwise.
   */
  public final Object first;

  public final Object second;

  public CallbackAdapter(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onResult(CallResult response) {
    switch (kind) {
      case 0: {
        Function1 function1 = (Function1) first;
        MessageListController controller = (MessageListController) second;
        Intrinsics.checkNotNullParameter(function1, "$onResult");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");

        // The function sees every result, success or failure, before the error handling below
        // runs.
        function1.invoke(response);

        if (response instanceof CallResult.Failure) {
          CallResult.Failure error = (CallResult.Failure) response;
          DefaultErrorHandler handler = DefaultErrorHandler.INSTANCE;
          controller.handleError(error.value, handler);
        }
        break;
      }
      default: {
        CombinedCall combinedCall = (CombinedCall) first;
        StreamCall.Callback callback = (StreamCall.Callback) second;
        Intrinsics.checkNotNullParameter(combinedCall, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(response, "resultA");

        // A cancel of the combined call drops this result, and no callback fires.
        if (!combinedCall.canceled.get()) {
          if ((response instanceof CallResult.Success)) {
            StreamCall call = combinedCall.call;

            call.enqueue(new CombinedCallback(response, callback, combinedCall));
          } else if ((response instanceof CallResult.Failure)) {
            CallResult.Failure error = (CallResult.Failure) response;
            // A new Failure with the same error value is built for the combined result instead of
            // passing the first call's Failure on.
            CallResult.Failure error2 = new CallResult.Failure(error.value);
            StreamCall call = combinedCall.call;

            call.cancel();
            callback.onResult(error2);
          }
        }
        break;
      }
    }
  }
}
