/*
 * Coroutine continuation for UserActionProcessor.processLogoutUser. It stores the resumed result
 * and calls that function again with itself, so the suspended call resumes from its saved label.
 */
package unnamed;

@DebugMetadata(
   c = "zendesk.conversationkit.android.internal.user.UserActionProcessor",
   f = "UserActionProcessor.kt",
   l = {198},
   m = "processLogoutUser"
)
public final class ProcessLogoutUserContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserActionProcessor owner;

   public ProcessLogoutUserContinuation(UserActionProcessor owner, Continuation<? super ProcessLogoutUserContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks the call as a resumption, so processLogoutUser reuses
      // this object instead of creating a new continuation.
      this.label |= Integer.MIN_VALUE;
      return UserActionProcessor.processLogoutUser(this.owner, this);
   }
}
