package unnamed

import io.getstream.chat.android.models.Message
import java.util.Comparator

/**
 * Orders messages by their creation date, falling back to the local creation date.
 */
internal class MessageCreatedAtComparator : Comparator<Message> {
    /**
     * A null createdAt falls back to createdLocallyAt. If both are null, compareValues orders that
     * message first.
     */
    override fun compare(o1: Message, o2: Message) =
        compareValues(o1.createdAt ?: o1.createdLocallyAt, o2.createdAt ?: o2.createdLocallyAt)
}
