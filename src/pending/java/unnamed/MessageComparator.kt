/*
 * Orders messages by b() through compareValues, which places null values first.
 */
package unnamed

import zendesk.conversationkit.android.model.Message

internal class MessageComparator : Comparator<Message> {
    override fun compare(o: Message, other: Message): Int {
        return compareValues(o.b(), other.b())
    }
}
