/*
 * Suspends while a flow of connectivity states built from the connectivity manager is collected.
 * Only CONNECTED values pass the filter, and those values are then thrown away.
 */
package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityAwaiter(
    val connectivityManager: ConnectivityManager
) {
    suspend fun awaitConnection() {
        val events = FlowOperators.adapt(FlowBuilders.fromProducer(ConnectivityStateProducer(this, null)))

        WrappingFlow(ConnectivityStateFlow(events))
            .collect(DiscardingCollector)
    }

    /**
     * Wraps the source flow so that every collector receives only CONNECTED values. Other states
     * are dropped without being emitted.
     */
    private class ConnectivityStateFlow(
        private val flow: Flow<ConnectivityState>
    ) : Flow<ConnectivityState> {
        override suspend fun collect(collector: FlowCollector<ConnectivityState>) {
            flow.collect(FilteringCollector(collector))
        }

        private class FilteringCollector(
            private val collector: FlowCollector<ConnectivityState>
        ) : FlowCollector<ConnectivityState> {
            override suspend fun emit(value: ConnectivityState) {
                if (value == ConnectivityState.CONNECTED) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Ignores every value, because awaitConnection needs collection to run and has no use for the
     * values.
     */
    private object DiscardingCollector : FlowCollector<ConnectivityState> {
        override suspend fun emit(value: ConnectivityState) {}
    }
}
