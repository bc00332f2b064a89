package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Emits only the first [count] values of [upstream]; the count is always one here.
 */
class TakeFlow<T>(
  private val upstream: Flow<T>,
) : Flow<T> {
  private val count: Int = 1

  override suspend fun collect(downstream: FlowCollector<T>) {
    // The fresh token marks the abort thrown by this collection, so the catch can tell it apart
    // from aborts thrown by nested take flows.
    val token = Any()
    val limitCounter = Queue()
    try {
      upstream.collect(
        TakeCollector<T>(
          limitCounter,
          count,
          downstream,
          token
        )
      )
    } catch (e: AbortFlowException) {
      // An abort owned by another flow is rethrown so that flow can stop its own collection.
      if (e.owner !== token) throw e
    }
  }
}
