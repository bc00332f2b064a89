/*
 * Suspends for the monitor's pre-check delay, then runs its health check.
 */
package unnamed

class HealthMonitorPostponeCheck(
    private val healthMonitor: HealthMonitor,
) {

    suspend operator fun invoke() {
        healthMonitor.delayBeforeCheck()
        healthMonitor.checkHealth()
    }
}
