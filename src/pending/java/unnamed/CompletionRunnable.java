/*
 * Action that, when run, signals completion to the captured observer; any exception thrown by
 * onComplete passes to the caller.
 */
package unnamed;

public final class CompletionRunnable<T> implements Action {
    public final Observer2<T> emitter;

    public CompletionRunnable(Observer2<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() throws Exception {
        emitter.onComplete();
    }
}
