/*
 * Coroutine task whose job is a coroutine started in LAZY mode, running a TaskBlock in the
 * combined scope and context, with a TaskListener attached. Its controller is a
 * StreamingController that points back to this task.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class StreamingTask extends CoroutineTask {
    public boolean active;

    @Override
    public final TaskJob createJob() {
        StartMode start = StartMode.LAZY;
        TaskBlock block = new TaskBlock(this, this, null);
        CoroutineContext context = CoroutineContexts.combine(scope, coroutineContext);
        LazyTaskCoroutine coroutine = new LazyTaskCoroutine<>(context, block);
        coroutine.start(start, coroutine, block);
        addListener(new TaskListener());
        return coroutine;
    }

    @Override
    public final TimelineController createController() {
        TimelineController streamingController = new StreamingController();
        // Back-reference lets the controller reach the task that created it.
        streamingController.task = this;
        return streamingController;
    }

    public StreamingTask(TaskConfig config) {
        super(config);
    }
}
