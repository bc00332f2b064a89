/*
 * A predicate that keeps a chat message when it has no parent id, or when it has one but is
 * flagged to show in the channel.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function1;

public final class MessageVisibilityFilter extends km5 implements Function1 {
   public static final MessageVisibilityFilter INSTANCE = new MessageVisibilityFilter(1);

   public MessageVisibilityFilter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      Message message = (Message) o;
      g65.f(message, "it");
      // Example: a message with a parent id and showInChannel false returns false; the same
      // message with showInChannel true returns true.
      return message.getParentId() == null || message.getShowInChannel();
   }
}
