package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Transform of the flatMapLatest in MessageListController: emits the combination of three flows of the latest state.
internal suspend fun FlowCollector<Any?>.flatMapLatestLambda(
    listState: ListState
) {
    // Re-emits every combined value of the list, state and extra state flows; nothing is emitted
    // until all three have emitted.
    emitAll(
        combine(
            listState.listFlow(),
            listState.stateFlow(),
            listState.extraStateFlow(),
            ListStateCombiner(listState, null)
        )
    )
}
