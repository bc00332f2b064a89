/*
 * Holds a ValueState behind a fair read-write lock and calls registered listener functions when
 * setValue changes it. Listeners are kept in insertion order under a separate monitor.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

public final class GuardedValue {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
    public ValueState value = new ValueState(null, null, 7);
    public final Object listenersLock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();


    public final void setValue(final ValueState value) {
        ValueState lastValue;
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {

            lastValue = this.value;

        } finally {
            readLock.unlock();
        }

        // Read locks held by this thread are released before taking the write lock and restored afterwards
        final ReentrantReadWriteLock rwLock = this.lock;
        readLock = rwLock.readLock();

        final int readLocksReleased;
        // If this thread already holds the write lock, re-acquiring it succeeds despite read
        // holds, so no read holds are released.
        if (rwLock.getWriteHoldCount() == 0) {
            readLocksReleased = rwLock.getReadHoldCount();
        } else {
            readLocksReleased = 0;
        }

        // ReentrantReadWriteLock cannot upgrade a read lock to a write lock. Taking the write lock
        // while this thread still holds reads would block forever.
        for (int i = 0; i < readLocksReleased; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock;
        writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            this.value = value;
        } catch (final Throwable th) {
            for (int i = 0; i < readLocksReleased; i++) {
                readLock.lock();
            }
            writeLock.unlock();
            throw th;
        }

        // Reads are re-taken before the write unlock, which is a permitted downgrade, so the
        // caller's read holds are intact on return.
        for (int i = 0; i < readLocksReleased; i++) {
            readLock.lock();
        }
        writeLock.unlock();

        // Setting a value equal to the current one skips notification entirely.
        if (!Intrinsics.areEqual(value, lastValue)) {
            final Set listeners;
            synchronized (this.listenersLock) {
                // Listeners run on a snapshot outside the monitor, so a listener can add or remove
                // listeners without deadlock or concurrent modification.
                listeners = CollectionsKt.toSet(this.listeners);
            }
            for (final Function1 listener : (Set<Function1>) listeners) {
                listener.invoke(value);
            }
        }
    }
}
