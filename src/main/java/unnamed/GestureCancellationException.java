/*
 * A cancellation exception that carries an integer kind, picks its message from that kind and
 * records an empty stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class GestureCancellationException extends CancellationException {
    public final int kind;

    public GestureCancellationException(int i) {
        // Kind 1 gets the reset message; every other value, including 0, gets the interrupted
        // message.
        super(i != 1 ? "Mutation interrupted" : "Pointer input was reset");
        this.kind = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                // Both branches skip stack capture, so each instance is cheap to create and throw.
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(new StackTraceElement[0]);
                return this;
        }
    }
}
