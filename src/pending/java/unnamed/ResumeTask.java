/*
 * Runnable that, when run, calls G on the stored continuation, passing the stored
 * HandlerDispatcher and Unit.INSTANCE. The constructor accepts a kotlinx.coroutines.c for that
 * field.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeTask implements Runnable {
  public final wy0 continuation;
  public final HandlerDispatcher context;

  @Override
public final void run() {
    wy0 cancellableContinuation = this.continuation;
    Unit unit = Unit.INSTANCE;
    cancellableContinuation.G(this.context, unit);
  }

  public ResumeTask(kotlinx.coroutines.c cancellableContinuation, HandlerDispatcher dispatcher) {
    this.continuation = cancellableContinuation;
    this.context = dispatcher;
  }
}
