/*
 * Holds the suspended state of DraggableNode.processDragStart. The mutable fields keep the values
 * that must survive its suspension points, and label records where the call should resume.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableNode", f = "Draggable.kt", l = {433, 436, 438}, m = "processDragStart")
public final class ProcessDragStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DraggableNode draggableNode;
    public TimeEvent.Paused dragStart;
    public StateOwner dragStartState;
    public CoroutineScopeProvider dragScope;
    public final DraggableNode node;

    public ProcessDragStartContinuation(DraggableNode draggableNode, Continuation<? super ProcessDragStartContinuation> continuation) {
        super(continuation);
        this.node = draggableNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enters processDragStart with this object as the continuation and null for the other
        // arguments, so the saved fields supply the call's state.
        return DraggableNode.processDragStart(this.node, null, null, this);
    }
}
