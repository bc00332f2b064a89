/*
 * Shared function with no state that wraps a Conversation in a
 * ConversationState.ConversationEvent; a null argument fails the parameter check and throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.conversationkit.android.model.Conversation;

public final class ConversationMapper3 extends Lambda implements Function1 {
   public static final ConversationMapper3 INSTANCE = new ConversationMapper3(1);

   public ConversationMapper3(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      Conversation conversation = (Conversation) o;
      Intrinsics.checkNotNullParameter(conversation, "conversation");
      return new ConversationState.ConversationEvent(conversation);
   }
}
