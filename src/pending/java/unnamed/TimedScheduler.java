/*
 * Contract for resuming a continuation after a delay and for running a block at a timeout in a
 * given context, both in milliseconds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TimedScheduler {
    void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.c continuation);

    TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
