/*
 * Runs once a worker's result future is ready. It blocks on that future and stores a non-null
 * result on the worker. On every path, including a null result, cancellation, interruption or
 * failure, it ends by calling onWorkFinished on the worker.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class WorkResultRunnable2 implements Runnable {
    public final WorkerWrapper worker;

    public WorkResultRunnable2(WorkerWrapper worker, String workSpecId) {
        this.worker = worker;
    }

    @SuppressLint({"SyntheticAccessor"})
    @Override
    public final void run() {
        WorkerWrapper worker = this.worker;
        try {
            // get blocks until the future completes, so this must run on a thread that may wait;
            // it throws CancellationException if the future was cancelled.
            androidx.work.c.a result = worker.workerResultFuture.get();
            if (result == null) {
                Logger2 logger = Logger2.get();
                int tag = WorkerWrapper.TAG;
                String workerClassName = worker.workSpec.workerClassName;
                logger.getClass();
            } else {
                Logger2 logger = Logger2.get();
                int tag = WorkerWrapper.TAG;
                String workerClassName = worker.workSpec.workerClassName;
                result.toString();
                logger.getClass();
                // Only this branch sets worker.result; every other path leaves its earlier value
                // in place.
                worker.result = result;
            }
        } catch (CancellationException cancellation) {
            Logger2 logger = Logger2.get();
            int tag = WorkerWrapper.TAG;
            logger.getClass();
        } catch (InterruptedException | ExecutionException cause) {
            Logger2 logger = Logger2.get();
            int tag = WorkerWrapper.TAG;
            logger.getClass();
        } finally {
            worker.onWorkFinished();
        }

    }
}
