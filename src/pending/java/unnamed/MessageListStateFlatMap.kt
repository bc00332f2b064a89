/*
 * Re-emits every value from the members flow into the collector and suspends until that flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun emitLatestMembers(collector: FlowCollector<Any?>, viewModel: ChannelActionsViewModel) {
    collector.emitAll(viewModel.membersFlow())
}
