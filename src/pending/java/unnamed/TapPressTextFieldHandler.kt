/*
 * Turns press gestures on a text field into PressInteraction events and forwards taps to the
 * current onTapState lambda. pressedInteraction holds the press in flight: one launched step
 * records it and emits Press, and a later step pairs it with Release or Cancel. Emits are launched
 * on scope, so they do not block gesture handling.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TapPressTextFieldHandler(
    private val scope: CoroutineScope,
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
    private val onTapState: State<(Offset) -> Unit>
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        coroutineScope {
            TapAndPressCoroutine(
                pointerInputScope,
                { pressPosition: Offset ->
                    scope.launch {
                        // A press that is still pending gets cancelled before the new one starts
                        val oldPress = pressedInteraction.value
                        // A press that is still recorded gets a Cancel, so listeners never see two
                        // open presses.
                        if (oldPress != null) {
                            val cancel = PressInteraction.Cancel(oldPress)
                            interactionSource?.emit(cancel)
                            pressedInteraction.value = null
                        }
                        val press = PressInteraction.Press(pressPosition)
                        interactionSource?.emit(press)
                        pressedInteraction.value = press
                    }
                    // This is true if the pointer was released and false if the gesture was
                    // cancelled.
                    val success = tryAwaitRelease()
                    // Reads the press from shared state rather than a local variable, so it ends
                    // whatever press is recorded; if none is recorded, nothing is emitted.
                    scope.launch {
                        val press = pressedInteraction.value
                        if (press != null) {
                            val endInteraction = if (success) {
                                PressInteraction.Release(press)
                            } else {
                                PressInteraction.Cancel(press)
                            }
                            interactionSource?.emit(endInteraction)
                            pressedInteraction.value = null
                        }
                    }
                },
                { offset -> onTapState.value(offset) },
                DensityPressScope(pointerInputScope)
            )
        }
    }
}
