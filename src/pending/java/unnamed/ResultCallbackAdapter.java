/*
 * Bridges a ResultRegistry callback to a ResultDispatcher listener by posting the outcome onto the
 * shared ResultDispatcher.handler. SUCCESS posts a runnable with status and data; any other status
 * posts one with only the status.
 */
package unnamed;

import android.os.Handler;

public final class ResultCallbackAdapter implements ResultRegistry.Callback {
    public final ResultDispatcher.Listener callback;

    public ResultCallbackAdapter(ResultDispatcher.Manager manager) {
        this.callback = manager;
    }

    @Override
    public final void onResult(ResultDispatcher.Status status, ResultData resultData) {
        ResultDispatcher.Status status2 = ResultDispatcher.Status.SUCCESS;
        ResultDispatcher.Listener listener = this.callback;
        if (status != status2) {
            // A null handler throws, so the handler must be set before any result arrives.
            Handler handler = ResultDispatcher.handler;
            if (handler != null) {
                handler.post(new ResultRunnable(7, listener, status));
            } else {
                Intrinsics.n("handler");
                throw null;
            }
        } else {
            Handler handler2 = ResultDispatcher.handler;
            if (handler2 != null) {
                handler2.post(new DeferredActionRunnable(listener, status, resultData, 1));
            } else {
                Intrinsics.n("handler");
                throw null;
            }
        }
    }
}
