package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.isActive

// Pointer input handler of DraggableNode
class PointerInputDragLoop(private val timedScope: TimedScope, private val draggableNode: DraggableNode) {
    suspend operator fun invoke(scope: CoroutineScopeProvider) {
        // Started undispatched, so onDragStarted begins in the calling thread before the drag loop
        // body runs.
        CoroutineBuilders.startCoroutineLazy(scope, CoroutineStart.UNDISPATCHED, {
            draggableNode.onDragStarted()
        })
        try {
            this.timedScope.runWithTimeout(DragLoopBody(this.draggableNode, scope))
        } catch (e: CancellationException) {
            // Cancellation is only propagated once the scope itself is no longer active
            if (!scope.isActive) throw e
        }
    }
}
