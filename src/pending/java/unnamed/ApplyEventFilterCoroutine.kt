/*
 * Stores the chosen filter in the view model's filterState first, then applies it to the event
 * collector on the IO dispatcher through FilterApplyAction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyEventFilterCoroutine(
    private val viewModel: DebuggerViewModel,
    private val eventFilter: EventFilter?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filterState.value = eventFilter
        val collector = viewModel.eventCollector.value as EventCollector
        withContext(Dispatchers.IO, FilterApplyAction(collector, eventFilter))
    }
}
