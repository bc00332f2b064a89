/*
 * Continuation frame for processEventMessage that keeps the values needing to survive a
 * suspension, plus the label marking where to resume.
 */
package unnamed;

@DebugMetadata(
   c = "com.amplitude.android.Timeline",
   f = "Timeline.kt",
   l = {51, 53, 54, 60, 62, 91},
   m = "processEventMessage"
)
public final class ProcessEventMessageContinuation extends ContinuationImpl {
   public final TimelineController owner;
   public int label;
   public Object result;
   public TimelineController timeline;
   public AnalyticsEvent2 event;
   public Iterable pendingEvents;
   public long timestamp;
   public int index;

   public ProcessEventMessageContinuation(TimelineController owner, Continuation<? super ProcessEventMessageContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks a resume, so processEventMessage reuses this frame and restores
      // its state from it, which is why the event argument can be null.
      this.label |= 1 << 31;
      return TimelineController.processEventMessage(this.owner, (AnalyticsEvent2) null, this);
   }
}
