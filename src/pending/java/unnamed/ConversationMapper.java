/*
 * Function1 that casts its argument to a conversationkit Conversation and wraps it in a new j42.g.
 * CONVERSATION_MAPPER is the shared instance, built with arity 1. Any other argument type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.conversationkit.android.model.Conversation;

public final class ConversationMapper extends km5 implements Function1 {
   public static final ConversationMapper CONVERSATION_MAPPER = new ConversationMapper(1);

   @Override
   public final Object invoke(Object value) {
      Conversation conversation = (Conversation)value;
      g65.f(conversation, "conversation");
      return new j42.g(conversation);
   }

   public ConversationMapper(int arity) {
      super(arity);
   }
}
