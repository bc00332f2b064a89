package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

internal class DensityPressScope(private val density: Density) : PressGestureScope,
    Density by density {

    var released: Boolean = false
        set(value) {
            field = value
            if (value && releaseSignal.isLocked) releaseSignal.unlock()
        }
    var cancelled: Boolean = false
        set(value) {
            field = value
            if (value && releaseSignal.isLocked) releaseSignal.unlock()
        }

    /**
     * Helper for suspending until the touch is released and producing an updated value indicating
     * the final state.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        // Once either flag is set there is nothing to wait for, so the mutex is skipped and the
        // result comes straight from the flags.
        if (!(released || cancelled)) {
            // Wait for the mutex to be unlocked.
            releaseSignal.lock()
            // Unlocking right after acquiring lets every other waiter through too, so one release
            // wakes all callers.
            releaseSignal.unlock()
        }
        return released
    }

    /**
     * Set to locked so that when a sequence starts, anything that waits on [releaseSignal] will
     * wait. Unlocked to release the signal.
     */
    private val releaseSignal = Mutex(locked = false)

    /**
     * Reset the state. If the sequence is already started, any `tryAwaitRelease` calls will be
     * re-blocked.
     */
    internal suspend fun reset() {
        // Suspends until any previous hold is released, then leaves the mutex locked so new
        // waiters block.
        releaseSignal.lock()
        released = false
        cancelled = false
    }
}
