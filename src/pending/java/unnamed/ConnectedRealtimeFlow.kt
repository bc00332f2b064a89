/*
 * Filters a MutableStateValue2 of ConnectivityState so collectors receive only CONNECTED_REALTIME
 * values, by wrapping each downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedRealtimeFlow(
    private val upstream: MutableStateValue2<ConnectivityState>
) : Flow<ConnectivityState> {

    override suspend fun collect(collector: FlowCollector<ConnectivityState>) {
        upstream.collect(ConnectedRealtimeFlowCollector(collector))
    }
}
