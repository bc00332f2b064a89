/*
 * Lets a blocking call on the constructing thread be interrupted through a(Throwable), using an
 * atomic state word so an interrupt and the end of the blocking work cannot overlap. The
 * constructor captures Thread.currentThread(), so it must be built on the thread that will block.
 * a moves the state from working to interrupting, interrupts that thread, then marks it
 * interrupted. interruptAndDispose moves working to finished and disposes the stored disposable.
 * If an interrupt is under way, it waits for it to finish and then clears the thread's interrupt
 * flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingDisposable implements kotlinx.coroutines.h {
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(BlockingDisposable.class, "_state$volatile");
    private volatile int _state$volatile;
    public Disposable2 disposable;
    public final kotlinx.coroutines.i job;
    public final Thread blockingThread;

    public BlockingDisposable(kotlinx.coroutines.i job) {
        this.job = job;
        this.blockingThread = Thread.currentThread();
    }

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    // 0: working, 1: finished, 2: interrupting, 3: interrupted
    @Override
    public final void a(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        while (true) {
            atomicIntegerFieldUpdater = stateUpdater;
            int val = atomicIntegerFieldUpdater.get(this);
            // Only a call that finds state 0 interrupts the thread; states 1, 2 and 3 fall to the
            // final branch and return untouched.
            if (val == 0) {
                if (atomicIntegerFieldUpdater.compareAndSet(this, val, 2)) {
                    this.blockingThread.interrupt();
                    // Publishing 3 after interrupt() releases interruptAndDispose, which keeps
                    // looping while the state is 2.
                    atomicIntegerFieldUpdater.set(this, 3);
                    return;
                }
            } else if (val != 1 && val != 2 && val != 3) {
                throwIllegalState(val);
                throw null;
            } else {
                return;
            }
        }
    }

    public final void interruptAndDispose() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
            int val = atomicIntegerFieldUpdater.get(this);
            if (val == 0) {
                // Winning this CAS rules out a later interrupt, since a only interrupts from state
                // 0.
                if (atomicIntegerFieldUpdater.compareAndSet(this, val, 1)) {
                    Disposable2 disposable2 = this.disposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                        return;
                    }
                    return;
                }
            } else if (val != 2) {
                if (val != 3) {
                    throwIllegalState(val);
                    throw null;
                }
                // Clears the interrupt flag that a set, so it does not reach the thread's later
                // blocking calls; the disposable is not disposed on this path.
                Thread.interrupted();
                return;
            }
        }
    }
}
