/*
 * Marks the given state visible after waiting one second.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun setVisibleAfterDelay(visibleState: MutableState<Boolean>) {
    delay(1000)
    visibleState.value = true
}
