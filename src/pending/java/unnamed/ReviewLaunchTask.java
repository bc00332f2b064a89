/*
 * Task that asks a bound remote review service to start an in-app review for the service's
 * package. The first completion source goes to the base class. The second is handed to a
 * ReviewResultCallback for the outcome, or is failed directly when the remote call throws.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewLaunchTask extends BinderHandler {
    public final TaskCompletionSource completionSource;
    public final ReviewService reviewService;

    public ReviewLaunchTask(ReviewService reviewService, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2) {
        super(taskCompletionSource);
        this.reviewService = reviewService;
        this.completionSource = taskCompletionSource2;
    }

    @Override
    public final void execute() {
        ReviewService service = this.reviewService;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // Reads the connection's service field at call time, so the connection must already be
        // bound.
        try {
            ((ReviewServiceBinder) service.connection.service).requestReview(service.packageName, ReviewBundles.create(), new ReviewResultCallback(service, taskCompletionSource));
        } catch (RemoteException e) {
            PlayCoreLogger logger = ReviewService.LOGGER;
            String packageName = service.packageName;
            Object[] args = new Object[1];
            args[0] = packageName;
            logger.getClass();
            // Logs only when the PlayCore tag is loggable at level 6, which is Log.ERROR.
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.log(logger.tag, "error requesting in-app review for %s", args);
            }
            // The RemoteException is wrapped in a RuntimeException. trySetException does not throw
            // if the source has already completed.
            taskCompletionSource.trySetException(new RuntimeException(e));
        }
    }
}
