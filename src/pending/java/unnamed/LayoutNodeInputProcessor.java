/*
 * Routes pointer input into a Compose layout tree. process turns a raw pointer event into
 * per-pointer changes, hit-tests the root for hover moves or new presses, records each hit under
 * its pointer id in the shared hit-path tracker, and dispatches the changes along those paths.
 * processCancel sends a cancel to every tracked path and forgets them. The isProcessing flag stops
 * re-entry: a nested process call returns 0, and processCancel does nothing while a pass is
 * running.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Iterator;
import java.util.Map;

public final class LayoutNodeInputProcessor {
    public boolean isProcessing;
    public final LayoutNode root;
    public final HitPathTracker hitPathTracker;
    public final PointerInputChangeEventProducer changeEventProducer;
    /**
     * One result object is reused for every hit test and is cleared after each use.
     */
    public final HitTestResult hitResult;

    public LayoutNodeInputProcessor(LayoutNode root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
        this.hitPathTracker = new HitPathTracker(root.nodes.innerCoordinator);
        this.changeEventProducer = new PointerInputChangeEventProducer();
        this.hitResult = new HitTestResult();
    }

    // Returns 1 when changes were dispatched, or-ed with 2 when movement was consumed.
    public final int process(PointerInputEvent pointerEvent, PositionCalculator positionCalculator, boolean isInBounds) {
        InternalPointerEvent internalPointerEvent;
        int movementConsumed;
        int dispatched;
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        // A call made while a pass is running returns 0 at once and skips all dispatch.
        if (this.isProcessing) {
            return 0;
        }
        try {
            this.isProcessing = true;
            internalPointerEvent = this.changeEventProducer.produce(pointerEvent, positionCalculator);
            Map changes = internalPointerEvent.changes;
            boolean isHover = true;
            // The event counts as hover only if no change is pressed now and none was pressed
            // before. A single pressed pointer turns hover off for the whole event.
            for (Object value : changes.values()) {
                PointerInputChange change = (PointerInputChange) value;
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            Iterator it = changes.values().iterator();
            while (it.hasNext()) {
                PointerInputChange change = (PointerInputChange) it.next();
                // When hovering, every pointer is hit-tested. Otherwise only pointers that have
                // just gone down are hit-tested, and existing presses keep their recorded paths.
                if (isHover || PointerChangeUtils.changedToDownIgnoreConsumed(change)) {
                    // The hit test is told whether the pointer's type matches type 1.
                    boolean isTouchEvent = PointerTypes.isSameType(change.type, 1);
                    this.root.hitTest(change.position, this.hitResult, isTouchEvent, true);
                    if (!this.hitResult.isEmpty()) {
                        this.hitPathTracker.addHitPath(change.id, this.hitResult);
                        // The hit result is cleared only after a non-empty hit; an empty one is
                        // already clear for the next pointer.
                        this.hitResult.clear();
                    }
                }
            }
            // Detached filters are removed before dispatch, so changes do not reach nodes that
            // have left the tree.
            this.hitPathTracker.root.removeDetachedPointerInputFilters();
            dispatched = this.hitPathTracker.dispatchChanges(internalPointerEvent, isInBounds) ? 1 : 0;
            movementConsumed = 0;
            // When the event suppresses movement consumption, bit 2 stays clear even if a moving
            // change was consumed.
            if (!internalPointerEvent.suppressMovementConsumption) {
                for (Object value : changes.values()) {
                    PointerInputChange change = (PointerInputChange) value;
                    if (!OffsetValues.isEqual(PointerChangeUtils.positionChangeInternal(change, true), OffsetValues.ZERO) && change.isConsumed()) {
                        movementConsumed = 2;
                        break;
                    }
                }
            }
            // For example, changes that were not dispatched but included one consumed move give 2,
            // while dispatch plus a consumed move gives 3.
            int result = movementConsumed | dispatched;
            this.isProcessing = false;
            return result;
        } catch (Throwable th) {
            // Resets the flag on any failure, so a thrown exception does not block later events.
            this.isProcessing = false;
            throw th;
        }
    }

    public final void processCancel() {
        if (!this.isProcessing) {
            // Clears the saved pointer data, so the next event is built with no memory of earlier
            // pointers.
            this.changeEventProducer.previousPointerInputData.clear();
            NodeParent nodeParent = this.hitPathTracker.root;
            ActionQueue actionQueue = nodeParent.children;
            int size = actionQueue.size;
            // The size check guards the do-while loop, which would otherwise read slot 0 of an
            // empty queue.
            if (size > 0) {
                Object[] content = actionQueue.content;
                int index = 0;
                do {
                    ((PointerNode) content[index]).dispatchCancel();
                    index++;
                } while (index < size);
            }
            // Once each child has been cancelled, the children are removed, so their paths are
            // gone before the next event.
            nodeParent.children.clear();
        }
    }
}
