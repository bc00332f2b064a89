/*
 * Reports a press to a LongPressDragObserver: onDragStart when the first pointer goes down, and
 * onStop once that pointer is released, with no movement tracked.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectPreDragGesturesWithObserver(
    dragObserver: LongPressDragObserver
) {
    awaitPointerEventScope {
        val down = awaitFirstDown()
        val initial = down.position
        dragObserver.onDragStart()
        var event = awaitPointerEvent(PointerEventPass.Main)
        // Other pointers are ignored. The loop also ends when an event carries no change for the
        // down pointer's id.
        while (event.changes.any { it.id == down.id && it.pressed }) {
            // wait until the pointer that went down is released
            event = awaitPointerEvent(PointerEventPass.Main)
        }
        dragObserver.onStop()
    }
}
