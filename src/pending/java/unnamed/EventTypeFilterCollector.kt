/*
 * When enabled, expands at once. When disabled, waits 200 ms, collapses, and then reports the
 * event type as it stands after the delay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun EventTypeFilterCollector(
    enabled: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    setEventType: (EventType?) -> Unit,
    eventType: MutableState<EventType?>
) {
    if (enabled.value) {
        isExpanded.value = true
    } else {
        delay(200)
        isExpanded.value = false
        setEventType(eventType.value)
    }
}
