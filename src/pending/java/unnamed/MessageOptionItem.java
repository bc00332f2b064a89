/*
 * Immutable value holding one message option's text, icon, action and warning flag, with equals,
 * hashCode and toString computed over all four fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class MessageOptionItem {
   public final String optionText;
   public final Drawable optionIcon;
   public final kd6 messageAction;
   public final boolean isWarningItem;

   public MessageOptionItem(String optionText, Drawable optionIcon, kd6 messageAction, boolean isWarningItem) {
      this.optionText = optionText;
      this.optionIcon = optionIcon;
      this.messageAction = messageAction;
      this.isWarningItem = isWarningItem;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageOptionItem)) {
         return false;
      } else {
         MessageOptionItem that = (MessageOptionItem)other;
         // Compares fields in declaration order with g65.a and stops at the first one that
         // differs.
         if (!g65.a(this.optionText, that.optionText)) {
            return false;
         } else if (!g65.a(this.optionIcon, that.optionIcon)) {
            return false;
         } else if (!g65.a(this.messageAction, that.messageAction)) {
            return false;
         } else {
            return this.isWarningItem == that.isWarningItem;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds the next field's hash to the running value and multiplies by 31. optionText
      // and messageAction are dereferenced directly, so a null in either throws
      // NullPointerException here. optionIcon is folded in through ObjectHashing.combine.
      int result = this.optionText.hashCode() * 31;
      result = ObjectHashing.combine(this.optionIcon, result, 31);
      result = (this.messageAction.hashCode() + result) * 31;
      // The flag is added last, with no further multiply. With running value r, the result is r +
      // 1231 for true or r + 1237 for false.
      return Boolean.hashCode(this.isWarningItem) + result;
   }

   @Override
   public final String toString() {
      String optionText = this.optionText;
      Drawable optionIcon = this.optionIcon;
      kd6 messageAction = this.messageAction;
      boolean isWarningItem = this.isWarningItem;
      StringBuilder builder = new StringBuilder("MessageOptionItem(optionText=");
      builder.append(optionText);
      builder.append(", optionIcon=");
      builder.append(optionIcon);
      builder.append(", messageAction=");
      builder.append(messageAction);
      builder.append(", isWarningItem=");
      builder.append(isWarningItem);
      builder.append(")");
      return builder.toString();
   }
}
