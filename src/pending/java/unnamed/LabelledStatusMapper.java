/*
 * Function that ignores the content of its input message and builds a new message. The new message
 * carries the held label as text, created and received times from the processor's clock, and the
 * inbound-failed status.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LabelledStatusMapper extends Lambda implements Function1 {
   
   public final MessageProcessor processor;
   public final String label;
   
   public LabelledStatusMapper(String str, MessageProcessor messageProcessor) {
      super(1);
      this.label = str;
      this.processor = messageProcessor;
   }
   
   public final Object invoke(Object p1) {
      ChatMessage it = (ChatMessage)p1;
      Intrinsics.checkNotNullParameter(it, "it");
      
      // The input only gets a null check; the result always comes from a fresh builder.
      ChatMessage.Builder builder = new ChatMessage.Builder();
      String labelText = this.label;
      Intrinsics.checkNotNullParameter(labelText, "label");
      
      builder.message = ChatMessage.copy(builder.message, labelText, null, false, null, null, false, 62);
      MessageProcessor processor = this.processor;
      // The clock is read twice, so the created and received timestamps may differ slightly.
      builder.createdAt(processor.clock.now().toTimestamp());
      
      builder.receivedAt(processor.clock.now().toTimestamp());
      
      builder.status(MessageStatus.INBOUND_FAILED);
      
      return builder.message;
   }
}
