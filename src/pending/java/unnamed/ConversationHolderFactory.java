/*
 * Zero-argument supplier that wraps the conversation in the holder's result in a new
 * ConversationEvent on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import zendesk.conversationkit.android.model.Conversation;

public final class ConversationHolderFactory extends LambdaBase implements Function0 {
   public final ConversationHolders.ResultHolder holder;

   public ConversationHolderFactory(ConversationHolders.ResultHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // The casts require the result to be a Result.Success holding a Conversation. Any other
      // result throws ClassCastException here.
      return new ConversationUpdates.ConversationEvent((Conversation) ((Result.Success) this.holder.result).value);
   }
}
