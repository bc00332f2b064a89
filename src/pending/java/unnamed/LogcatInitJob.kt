/*
 * Collects a.flow, handing each record to a LogcatCollector for this destination.
 */
package unnamed

internal suspend fun LogcatDestination.logcatInitJob() {
	a.flow.collect(LogcatCollector(this))
}
