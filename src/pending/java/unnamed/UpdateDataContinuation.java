/*
 * Continuation state for the suspending updateData call. It stores the resumed result and
 * re-enters updateData with itself, so execution continues at the saved label.
 */
package unnamed;

@SuspendDebugMetadata(c = "com.seldevel.debugger.DebuggerRecentEventsManager", f = "DebuggerRecentEventsManager.kt", l = {278, 222}, m = "updateData")
public final class UpdateDataContinuation extends ContinuationBase {

   public Object L$0;

   public EventLock L$1;

   public Object result;

   public final DebuggerRecentEventsManager this$0;

   public int label;

   public UpdateDataContinuation(DebuggerRecentEventsManager manager, ContinuationHandle<? super UpdateDataContinuation> completion) {
      super((ContinuationHandle)completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label flags this call to updateData as a resumption rather than a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return DebuggerRecentEventsManager.updateData(this.this$0, this);
   }
}
