/*
 * Runnable that wraps the stored exception in a RuntimeException and throws it on whichever thread
 * runs it.
 */
package unnamed;

public final class RethrowRunnable implements Runnable {
    public final Exception exception;

    public RethrowRunnable(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final void run() {
        Exception exec = this.exception;
        throw new RuntimeException(exec);
    }
}
