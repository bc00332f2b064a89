/*
 * Casts each channel state to pa1, then emits all of its members into the collector; any other
 * type fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MembersFlatMapFunction : suspend (FlowCollector<Any?>, Any?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, channelState: Any?) {
    collector.emitAll((channelState as pa1).members)
  }
}
