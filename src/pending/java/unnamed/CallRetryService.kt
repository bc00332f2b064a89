/*
 * Runs a call and repeats it while it fails with an error that is not permanent and the retry
 * policy allows another try, waiting the policy's delay between tries.
 */
package unnamed

import kotlinx.coroutines.delay

class CallRetryService(
    private val retryPolicy: RetryPolicy
) {

    private val isPermanent: (CallError) -> Boolean = PermanentCheck

    private val log by taggedLogger("CallRetryService")

    suspend fun <T> executeWithRetry(block: suspend () -> CallResult<T>): CallResult<T> {
        // Counts the calls made, starting with the first; it only feeds the give-up log message.
        var attempt = 1
        var result = block()

        while (true) {
            if (result !is CallResult.Success) {
                if (result !is CallResult.Failure) {
                    result = block()
                    continue
                }
                val error = result.error
                // A non-permanent failure is retried after the policy's delay while the policy
                // allows it; otherwise it is logged and the result is returned.
                if (!isPermanent(error)) {
                    if (retryPolicy.shouldRetry(error)) {
                        delay(retryPolicy.retryDelay(error))
                        attempt++
                        result = block()
                        continue
                    }
                    log.d {
                        "API call failed (attempt $attempt). Giving up for now, will retry when connection recovers. Error was $error"
                    }
                }
            }
            // Reached for a success, for a permanent failure (returned without logging), or for a
            // failure the policy declines.
            return result
        }
    }
}
