/*
 * Models the two kinds of rows in a notification list as a closed pair of value types: a header
 * row holding a label string and a data row holding a Notification. Each row's equals, hashCode
 * and toString depend only on its one field, so two rows with equal payloads compare equal and
 * hash alike.
 */
package unnamed;

import com.quavora.veryable.models.notification.Notification;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class ListItem permits ListItem.DataItem, ListItem.HeaderItem {

    public static final class DataItem extends ListItem {

        public final Notification notification;

        public DataItem(Notification notification) {
            // A null notification throws before any state is set.
            Intrinsics.checkNotNullParameter(notification, "notification");
            this.notification = notification;
            notification.getId();
        }

        @Override
        public final boolean equals (Object other) {
            if (this == other)
                return true;
            if (!(other instanceof DataItem))
                return false;
            DataItem dataItem = (DataItem) other;
            // Intrinsics.areEqual tolerates nulls, but the constructor check already guarantees
            // this side is non-null.
            if (!Intrinsics.areEqual(notification, dataItem.notification))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to the notification so the hash stays consistent with equals, which
            // compares only that field.
            return notification.hashCode();
        }

        @Override
        public final String toString() {
            return "DataItem(notification=" + notification + ")";
        }
    }

    public static final class HeaderItem extends ListItem {

        public final String header;

        public HeaderItem(String header) {
            // Rejecting null here lets hashCode call header.hashCode without a null check.
            Intrinsics.checkNotNullParameter(header, "header");
            this.header = header;
        }

        @Override
        public final boolean equals (Object other) {
            if (this == other)
                return true;
            if (!(other instanceof HeaderItem))
                return false;
            HeaderItem headerItem = (HeaderItem) other;
            // Two headers are equal exactly when their strings are equal, e.g. two
            // HeaderItem("Today") rows are equal.
            if (!Intrinsics.areEqual(header, headerItem.header))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses only the header string, matching equals.
            return header.hashCode();
        }

        @Override
        public final String toString() {
            return "HeaderItem(header=" + header + ")";
        }
    }
}
