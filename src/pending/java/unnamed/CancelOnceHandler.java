/*
 * Forwards a cancellation cause to its continuation the first time cancelOnce runs; any later
 * call, from any thread, does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Cancellation handler that forwards the cause to its continuation at most once.
 */
public final class CancelOnceHandler extends ScreenBase {

    /**
     * The updater finds the field by name through reflection, so renaming _invoked$volatile or
     * dropping its volatile modifier makes class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancelOnceHandler.class, "_invoked$volatile");

    private volatile int _invoked$volatile;
    public final kotlinx.coroutines.h continuation;

    public CancelOnceHandler(kotlinx.coroutines.h continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void cancelOnce(Throwable cause) {
        // compareAndSet from 0, the field's default, to 1 succeeds for exactly one caller.
        if (CancelOnceHandler.invokedUpdater.compareAndSet(this, 0, 1)) {
            this.continuation.a(cause);
        }

    }
}
