/*
 * Forwards this flow's values into a shared flow under a SharingStarted policy. Eagerly starts
 * collecting at once, and Lazily waits for a first subscriber. Any other policy is driven by the
 * commands it derives from the subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.launchSharing(
    started: SharingStarted,
    collector: MutableSharedFlow<T>,
    initialValue: Any? // T | NULL
) {
    when {
        started === SharingStarted.Eagerly -> collect(collector)
        started === SharingStarted.Lazily -> {
            // Suspends until the subscriber count first exceeds zero. After that, collection never
            // stops, even if subscribers leave.
            collector.subscriptionCount.first { it > 0 }
            collect(collector)
        }
        else -> {
            // distinctUntilChanged drops repeated commands, so a second START does not restart
            // collection from scratch.
            val sharing = started.command(collector.subscriptionCount).distinctUntilChanged()
            // collectLatest cancels any running collect when a new command arrives, which is how
            // STOP halts the upstream flow.
            sharing.collectLatest {
                when (it) {
                    SharingCommand.START -> collect(collector)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // An initialValue identical to the NULL marker clears the replay cache;
                        // any other value is pushed back as the current value.
                        if (initialValue === NULL) collector.resetReplayCache()
                        else {
                            @Suppress("UNCHECKED_CAST")
                            collector.tryEmit(initialValue as T)
                        }
                    }
                }
            }
        }
    }
}
