package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Memoizes a suspend function per argument, so compute runs at most once for each key.
 */
class ParameterizedLazy<T, R>(
    private val compute: suspend (T) -> R
) : suspend (T) -> R {
    private val cache = HashMap<T, R>()
    private val mutex = Mutex()

    override suspend operator fun invoke(param: T): R {
        // Attempt to read without locking the mutex.
        synchronized(cache) { cache[param] }?.let { return it }

        // Otherwise, lock the mutex and compute the result.
        return mutex.withLock {
            // Double-check in case another caller already computed the value.
            cache[param] ?: run {
                // Compute and cache the value.
                val result = compute(param)
                synchronized(cache) { cache[param] = result }
                result
            }
        }
    }
}
