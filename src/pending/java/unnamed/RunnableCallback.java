/*
 * Socket listener that ignores its arguments and, on each call, posts one run of action through
 * MainThreadPoster.post instead of running it inline.
 */
package unnamed;

public final class RunnableCallback implements Socket2.SocketListener {
    public final Runnable action;

    public RunnableCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public final void call(Object... args) {
        MainThreadPoster.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                RunnableCallback.this.action.run();
            }
        });
    }
}
