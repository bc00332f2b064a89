/*
 * Passes a ChannelState value's bannedUsers and the collector to collectOrThrow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlatMapLatestCoroutine2 {
    suspend fun collect(collector: FlowCollector<Any>, value: Any) {
        collectOrThrow((value as ChannelState).bannedUsers, collector)
    }
}
