/*
 * A Compose modifier node that turns pointer Enter and Exit events into HoverInteraction emissions
 * on interactionSource. The interactionSource field must be set before any event arrives. Events
 * are handled only in the Main pass, and emission runs in the node's coroutineScope because emit
 * suspends. Cancellation and detach end the hover with a non-suspending tryEmit.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class HoverableNode : Modifier.Node(), PointerInputModifierNode {
    lateinit var interactionSource : MutableInteractionSource

    /**
     * Holds the current Enter while hovering and is null otherwise; Exit must reference this exact
     * Enter.
     */
    var hoverInteraction: HoverInteraction.Enter? = null

    override fun onCancelPointerInput() {
        cancelHover()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                PointerEventType.Enter -> coroutineScope.launch { emitEnter() }
                PointerEventType.Exit -> coroutineScope.launch { emitExit() }
            }
        }

    }

    override fun onDetach() {
        cancelHover()
    }

    suspend fun emitEnter() {
        // A second Enter while already hovering is ignored, so the source never sees two unmatched
        // Enters.
        if (hoverInteraction == null) {
            val interaction = HoverInteraction.Enter()
            interactionSource.emit(interaction)
            hoverInteraction = interaction
        }
    }

    suspend fun emitExit() {
        hoverInteraction?.let { oldValue ->
            val interaction = HoverInteraction.Exit(oldValue)
            interactionSource.emit(interaction)
            hoverInteraction = null
        }
    }

    fun cancelHover() {
        hoverInteraction?.let { oldValue ->
            val interaction = HoverInteraction.Exit(oldValue)
            // The hover state is cleared whether or not tryEmit succeeded, so a later Enter can
            // start a new hover.
            interactionSource.tryEmit(interaction)
            hoverInteraction = null
        }
    }
}
