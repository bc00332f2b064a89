package unnamed

import com.amplitude.android.Timeline

/**
 * Suspends until ready, restores three stored counters, then handles items until the channel
 * closes.
 */
suspend fun Timeline.startTimeline() {
    // Wait until the client is ready.
    c().l.await()

    // Restore the stored timeline state.
    d = c().e().h(2)?.toLong() ?: -1
    // A missing stored value defaults to 0 here but to -1 for the other two.
    e = c().e().h(1)?.toLong() ?: 0
    f = c().e().h(3)?.toLong() ?: -1

    // Process each queued item as it arrives.
    for (item in c) {
        // Runs one item at a time in arrival order.
        e(item)
    }
}
