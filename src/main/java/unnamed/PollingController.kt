/*
 * Keeps a polling flag that turns itself off one second after being set true; each new true
 * cancels the pending timer job and launches a fresh one in scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PollingController(
    val scope: CoroutineScope,
    val onStart: () -> Unit,
    val onStop: () -> Unit
) {
    var pendingJob: Job? = null
    var pollingJob: Job? = null
    var polling: Boolean = false
        set(value) {
            field = value
            // Restart the delayed stop whenever polling is switched on
            if (field) {
                pollingJob?.cancel()
                pollingJob = scope.launch {
                    delayThenStop()
                }
            }
        }

    suspend fun delayThenStop() {
        // 1 second
        delay(1000)
        // Goes through the setter, which launches nothing for false, so the cycle ends here.
        polling = false
    }
}
