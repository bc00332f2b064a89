/*
 * Emits into this collector every value ChannelHeaderUpdateJob builds from the latest channel,
 * typing and watchers values, and recomputes whenever any of them emits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Inlined flatMapLatest body of the header view model.
internal suspend fun FlowCollector<Any?>.headerFlatMapLatest(viewModel: ChannelState) {
    val channel = viewModel.channel
    val typing = viewModel.typing
    val watchers = viewModel.watchers
    val transform = ChannelHeaderUpdateJob(viewModel, null)
    emitAll(combine(channel, typing, watchers, transform))
}
