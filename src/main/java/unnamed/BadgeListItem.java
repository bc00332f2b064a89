/*
 * Two list-row kinds for a badge screen: a header text and a group of badges. Each is a value type
 * whose equals, hashCode and toString use only its single field. Intrinsics.areEqual allows null
 * on either side, so two rows are equal exactly when their fields are equal by equals, which lets
 * list diffing match rows by content.
 */
package unnamed;

import com.quavora.veryable.models.badges.Badge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row in a badge list: either a header or a group of badges. Both kinds compare by their single
 * field.
 */
public abstract class BadgeListItem {

   /**
    * A row holding one group of badges, compared by that group.
    */
   public static final class DataItem extends BadgeListItem {
      public final List<Badge> badges;

      /**
       * badges must not be null. The list is stored as given, so later changes to it show through
       * this item.
       */
      public DataItem(List<Badge> badges) {
         super();
         Intrinsics.checkNotNullParameter(badges, "badges");
         this.badges = badges;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DataItem)) {
            return false;
         } else {
            DataItem item = (DataItem)other;
            // List equality is element by element, so two items over separate lists with equal
            // badges in the same order compare equal.
            return Intrinsics.areEqual(this.badges, item.badges);
         }
      }

      @Override
      public final int hashCode() {
         return this.badges.hashCode();
      }

      @Override
      public final String toString() {
         return "DataItem(badges=" + this.badges + ')';
      }
   }

   /**
    * A section header row, equal to another header with the same text.
    */
   public static final class HeaderItem extends BadgeListItem {
      public final String header;

      /**
       * Equality and hashing use only the header text.
       */
      public HeaderItem(String header) {
         this.header = header;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof HeaderItem)) {
            return false;
         } else {
            HeaderItem item = (HeaderItem)other;
            return Intrinsics.areEqual(this.header, item.header);
         }
      }

      @Override
      public final int hashCode() {
         return this.header.hashCode();
      }

      @Override
      public final String toString() {
         return "HeaderItem(header=" + this.header + ')';
      }
   }
}
