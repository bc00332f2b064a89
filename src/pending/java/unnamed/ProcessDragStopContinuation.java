/*
 * Saves the state of DraggableNode's suspended processDragStop between resumptions: the fields
 * hold values kept across suspension points and label records where to continue.
 */
package unnamed;

@DebugMetadata(
   c = "androidx.compose.foundation.gestures.DraggableNode",
   f = "Draggable.kt",
   l = {443, 446},
   m = "processDragStop"
)
public final class ProcessDragStopContinuation extends ContinuationImpl {
   public DraggableNode node;
   public CoroutineScopeProvider dragScope;
   public TimeEvent.Stopped dragState;
   public Object result;
   public int label;
   public final DraggableNode owner;

   public ProcessDragStopContinuation(DraggableNode owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumed continuation, so p1 reuses it instead
      // of making a new one.
      this.label |= Integer.MIN_VALUE;
      return DraggableNode.p1(this.owner, null, null, this);
   }
}
