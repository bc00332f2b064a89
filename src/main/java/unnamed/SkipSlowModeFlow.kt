/*
 * Maps each set emitted upstream to true when it contains "skip-slow-mode" and to false otherwise.
 * Each upstream emission produces one downstream emission through the wrapping collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkipSlowModeFlow(
    private val upstream: Flow<Set<*>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SkipSlowModeCollector(collector))
    }

    class SkipSlowModeCollector<T>(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            downstream.emit((value as Set<*>).contains("skip-slow-mode"))
        }
    }
}
