/*
 * Forwards cursor-handle drag events to a selection controller and tracks the drag as a fixed
 * start position plus an accumulated offset. Drag start and each move set the cursor offset to the
 * handle's adjusted position. Seek updates add deltas, map the new position to a text offset, and
 * report a collapsed selection through onSeek only when it differs from the current one. Drag end
 * and stop both clear the dragging handle and the current drag position.
 */
package unnamed;

public final class TimelineDragHandler implements DragObserver {
    public final SelectionController owner;

    public TimelineDragHandler(SelectionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDragStart() {
        SelectionController.setDraggingHandle(this.owner, HandleKind.Cursor);
        PointOffset offset = new PointOffset(HandleGeometry.adjustedPosition(this.owner.getHandlePosition(true)));
        SnapshotValue cursorOffset = this.owner.cursorOffset;
        cursorOffset.setValue(offset);
    }

    @Override
    public final void onDragMove(long j) {
        SelectionController controller = this.owner;
        // A move recaptures dragStart from the handle and zeroes dragOffset, so later seek deltas
        // accumulate from the handle's current position rather than from an earlier drag.
        long start = controller.dragStart = HandleGeometry.adjustedPosition(controller.getHandlePosition(true));
        PointOffset offset = new PointOffset(start);
        SnapshotValue cursorOffset = controller.cursorOffset;
        cursorOffset.setValue(offset);
        controller.dragOffset = PointOffset.ZERO;
        controller.cursorType.setValue(HandleKind.Cursor);
    }

    @Override
    public final void onDragEnd() {
        SelectionController.setDraggingHandle(this.owner, null);
        SelectionController.setCurrentDragPosition(this.owner, null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSeekUpdate(long j) {
        SelectionController controller = this.owner;
        // The delta is accumulated before the layout checks, so it is kept even when no layout is
        // available yet.
        controller.dragOffset = PointOffset.plus(controller.dragOffset, j);
        FieldState fieldState = controller.channelState;
        if (fieldState == null) {
            return;
        }
        LayoutResultHolder layoutHolder = fieldState.getLayoutResult();
        if (layoutHolder == null) {
            return;
        }
        TextLayout layout = layoutHolder.value;
        if (layout == null) {
            return;
        }
        long g = PointOffset.plus(controller.dragStart, controller.dragOffset);
        PointOffset offset = new PointOffset(g);
        SnapshotValue cursorOffset = controller.cursorOffset;
        cursorOffset.setValue(offset);
        OffsetMapper converter = controller.converter;
        PointOffset current = (PointOffset) cursorOffset.getValue();
        Intrinsics.checkNotNull(current);
        // The layout offset is mapped back through the converter, and a range with equal ends is a
        // caret at that offset; for example, offset 7 gives the range 7..7.
        int i2 = converter.toOriginal(layout.offsetForPosition(current.packedValue));
        long a = RangeUtils.range(i2, i2);
        long j2 = controller.currentValue().selection;
        if (TextRangeOps.equal(a, j2)) {
            return;
        }
        // Haptic feedback fires only when the caret actually moves to a new offset.
        HapticsPerformer haptics = controller.haptics;
        if (haptics != null) {
            haptics.perform();
        }
        controller.onSeek.invoke(SelectionController.createValue(controller.currentValue().text, a));
    }

    @Override
    public final void onStop() {
        SelectionController.setDraggingHandle(this.owner, null);
        SelectionController.setCurrentDragPosition(this.owner, null);
    }
}
