package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The destination is held, but emit uses only the record.
 */
internal class LogcatCollector(
	private val destination: LogcatDestination
) : FlowCollector<LogRecord> {
	override suspend fun emit(value: LogRecord) {
		// The record's level is read, but nothing is written out
		value.level
	}
}
