/*
 * Holds the resume state of the refresh-conversation operation for one processor: result and label
 * record where the operation stopped, and invokeSuspend re-enters it with this object.
 */
package unnamed;

@DebugMetadata(f = "UserActionProcessor.kt", l = {398}, m = "processRefreshConversation", c = "zendesk.conversationkit.android.internal.user.UserActionProcessor")
public final class ProcessRefreshConversationContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public final UserActionProcessor processor;


   public ProcessRefreshConversationContinuation(UserActionProcessor processor, Continuation<? super ProcessRefreshConversationContinuation> completion) {
      super((Continuation) completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit is set while the lower bits of label keep their value; the call below gets
      // null and this continuation, and its return value goes back to the caller.
      this.label |= Integer.MIN_VALUE;
      return UserActionProcessor.processRefreshConversation(this.processor, null, this);
   }
}
