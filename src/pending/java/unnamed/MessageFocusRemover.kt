/*
 * Waits two seconds, gives the matching sk6 items the jk6 focus state, publishes the list through
 * s, and clears R and S if R holds that message.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun MessageListController.removeMessageFocus(messageId: String) {
    delay(2000)
    val updatedItems = k().a.map { item ->
        if (item is sk6 && item.message.id == messageId) {
            item.copy(focusState = jk6)
        } else {
            item
        }
    }
    s(B.value.copy(updatedItems))
    if (R.value?.id == messageId) {
        R.value = null
        S = null
    }
}
