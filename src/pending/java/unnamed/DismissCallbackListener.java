/*
 * Cancelling the dialog removes the pending removal task from the handler, so it no longer runs
 * after a cancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

public final class DismissCallbackListener implements DialogInterface.OnCancelListener {

	public final Handler handler;
	public final Runnable removeTask;

	public DismissCallbackListener(Handler handler, DialogDismissTask removeTask) {
		this.handler = handler;
		this.removeTask = removeTask;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// Only queued runs of this exact Runnable are dropped.
		handler.removeCallbacks(removeTask);
	}
}
