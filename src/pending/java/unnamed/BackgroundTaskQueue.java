/*
 * Pairs an executor supplied by the caller with a new TaskQueue per instance; neither can be
 * replaced once built.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class BackgroundTaskQueue {
    public final Executor executor;

    public final TaskQueue queue;

    public BackgroundTaskQueue(ExecutorService executor) {
        this.executor = executor;
        this.queue = new TaskQueue();
    }
}
