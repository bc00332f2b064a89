/*
 * Orders messages by creation time. It uses getCreatedAt when present and getCreatedLocallyAt when
 * that is null, and leaves the comparison of the two chosen dates to DateUtils.compare.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;

public final class MessageCreatedAtComparator4<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Message message = (Message) obj;
        Date createdAt = message.getCreatedAt();
        Date date = createdAt == null ? message.getCreatedLocallyAt() : createdAt;
        Message message2 = (Message) obj2;
        Date createdAt2 = message2.getCreatedAt();
        return DateUtils.compare(date, createdAt2 == null ? message2.getCreatedLocallyAt() : createdAt2);
    }
}
