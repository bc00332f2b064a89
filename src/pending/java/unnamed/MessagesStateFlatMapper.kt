/*
 * Re-emits each value of channelActions.stateFlow() into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun messagesStateFlatMapper(
    collector: FlowCollector<Any?>,
    channelActions: ChannelActionsViewModel
) {
    collector.emitAll(channelActions.stateFlow())
}
