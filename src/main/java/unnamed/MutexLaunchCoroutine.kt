package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Runs block while holding this mutex and releases it even when block throws.
 */
suspend fun Mutex.launchCoroutine(block: suspend () -> Unit) {
    lock()
    try {
        block()
    } finally {
        unlock()
    }
}
