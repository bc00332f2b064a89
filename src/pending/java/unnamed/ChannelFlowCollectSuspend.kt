/*
 * Wraps a channel-flow operator as a suspend function that collects it into the given collector
 * undispatched.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollectSuspend(private val flowOperator: OperatorChannelFlow<Any?, Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flowOperator.collectToUndispatched(collector)
    }
}
