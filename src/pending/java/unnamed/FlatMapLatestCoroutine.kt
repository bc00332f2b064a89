/*
 * Collects the flow each FlowProvider provides, cancelling the previous one when a newer provider
 * arrives.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<FlowProvider>.flatMapLatestCoroutine() = flatMapLatest { innerValue ->
    innerValue.provideFlow()
}
