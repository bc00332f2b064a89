package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values equal to CONNECTED_REALTIME to the downstream collector.
internal class ConnectedRealtimeFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other states are discarded, not buffered, so downstream may receive nothing.
        if (value == ConnectivityState.CONNECTED_REALTIME) {
            downstream.emit(value)
        }
    }
}
