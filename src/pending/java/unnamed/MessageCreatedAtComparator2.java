/*
 * Orders chat Message objects by time, using getCreatedAt and falling back to getCreatedLocallyAt
 * when it is null. The actual ordering, including what happens if both dates are null, is left to
 * DateComparators.compare.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;

public final class MessageCreatedAtComparator2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Message msg1 = (Message) obj;
        Date d1 = msg1.getCreatedAt();
        Date date = d1 != null ? d1 : msg1.getCreatedLocallyAt();
        Message msg2 = (Message) obj2;
        Date d2 = msg2.getCreatedAt();
        return DateComparators.compare(date, d2 != null ? d2 : msg2.getCreatedLocallyAt());
    }
}
