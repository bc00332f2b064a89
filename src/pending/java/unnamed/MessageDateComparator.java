/*
 * Comparator that orders messages by their creation time. When that is missing it uses the local
 * creation time, and when both are missing it uses time zero. The two resulting dates are then
 * compared with compareValues.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;

public final class MessageDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Message message = (Message) t;
        Message message2 = (Message) t2;
        Date createdAt = message.getCreatedAt();
        if (createdAt == null) {
            createdAt = message.getCreatedLocallyAt();
            if (createdAt == null) {
                // Two messages with neither date both become time zero and so are treated as the
                // same time.
                createdAt = new Date(0L);
            }
        }
        Date createdAt2 = message2.getCreatedAt();
        if (createdAt2 == null) {
            createdAt2 = message2.getCreatedLocallyAt();
            if (createdAt2 == null) {
                createdAt2 = new Date(0L);
            }
        }
        return ComparisonUtils.compareValues(createdAt, createdAt2);
    }
}
