/*
 * Casts both arguments to User and compares their createdAt values through NullableComparison; as
 * a raw Comparator it expects User elements.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.Comparator;

/**
 * Orders users by their creation date.
 */
public final class UserCreatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return NullableComparison.compare(((User) lhs).getCreatedAt(), ((User) rhs).getCreatedAt());
    }
}
