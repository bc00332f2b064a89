/*
 * A message list filter whose predicate returns true for every item, so the chat list drops
 * nothing.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.list.MessageListItem
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

/** The message list's item filter; it has no filter body, so every message is kept. */
class MessagePredicate : MessageListView.MessageListItemPredicate {
    override fun predicate(item: MessageListItem): Boolean = true
}
