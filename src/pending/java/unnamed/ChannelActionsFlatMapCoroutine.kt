package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Emits all values of the combined channel flows of the given state.
 */
suspend fun FlowCollector<Any?>.collectChannelActions(
    channelState: ChannelActionsState,
) {
    // The flow emits one value from the transform each time any of the three sources emits, after
    // each has emitted at least once.
    emitAll(
        combine(channelState.channelFlow(), channelState.members, channelState.stateFlow(), ChannelStateFlowTransform(channelState)),
    )
}
