/*
 * A one-argument function that wraps each Conversation in a new j42.g. The shared INSTANCE holds
 * no state, so one copy serves every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.conversationkit.android.model.Conversation;

public final class ConversationToItemMapper extends km5 implements Function1 {
   public static final ConversationToItemMapper INSTANCE = new ConversationToItemMapper(1);

   public ConversationToItemMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      Conversation conversation = (Conversation) o;
      g65.f(conversation, "conversation");
      return new j42.g(conversation);
   }
}
