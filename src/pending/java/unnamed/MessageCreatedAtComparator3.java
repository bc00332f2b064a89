/*
 * Comparator that orders Message objects by creation time, comparing possibly null timestamps
 * through Comparisons.compareNullable.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;

// Orders messages by creation time
public final class MessageCreatedAtComparator3<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareNullable(((Message) first).getCreatedAt(), ((Message) second).getCreatedAt());
    }
}
