/*
 * Runs one long-press-then-drag gesture inside a pointer input scope and reports its stages
 * through four callbacks. A drag starts only after a long press is detected. onLongPress fires
 * with the long-press position, onDrag receives each movement, and the gesture ends with either
 * onDragSuccess or onCancel.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CancellationException

private suspend fun AwaitPointerEventScope.dragLongPress(
    onLongPress: (startPosition: Offset) -> Unit,
    onDragSuccess: () -> Unit,
    onCancel: () -> Unit,
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit
) {
    // Coroutine cancellation at any point, even while still waiting for the first down, calls
    // onCancel and then rethrows, so the cancellation still propagates.
    try {
        // Wait for pointer down
        val downChange = awaitFirstDown(requireUnconsumed = false)

        // Check for long press
        val longPressChange = awaitLongPressOrCancellation(downChange.id)
            ?: return // No long press was detected

        // Start the drag gesture
        onLongPress(longPressChange.position)
        // drag returns true when the pointer is lifted and false when the gesture is cancelled;
        // each change is consumed after onDrag sees it.
        val dragSuccess = drag(longPressChange.id) { change ->
            val dragAmount = change.positionChange()
            onDrag(change, dragAmount)
            change.consume()
        }

        // End the drag gesture
        if (dragSuccess) {
            // Consumes the up changes of the final pointer event, so handlers that check for
            // unconsumed changes skip them.
            val changes = currentEvent.changes
            changes.forEach { change ->
                if (change.changedToUp()) {
                    change.consume()
                }
            }
            onDragSuccess()
        } else {
            onCancel()
        }
    } catch (cancellationException: CancellationException) {
        onCancel()
        throw cancellationException
    }
}
