/*
 * Turns confirming key presses (DPAD center, Enter, numpad Enter) into press and release
 * interactions plus a click, and forwards pointer input to a separate pointer input node. Key
 * presses are tracked in a PressTracker that is shared with that pointer node. Changing the
 * interaction source or disabling the node cancels every tracked press, so listeners never keep a
 * press open.
 */
package androidx.compose.foundation

import android.view.KeyEvent
import kotlinx.coroutines.launch
import unnamed.CancelInteraction
import unnamed.DelegatingNode
import unnamed.DispatcherHolder
import unnamed.InteractionSource
import unnamed.KeyCode
import unnamed.KeyEventType
import unnamed.KeyEventUtils
import unnamed.KeyInputNode
import unnamed.LongWrapper
import unnamed.Offset
import unnamed.PointerEvent
import unnamed.PointerInputNode
import unnamed.ReleaseInteraction

/**
 * Base node of clickable elements. It handles key presses itself and forwards pointer input to
 * the [AbstractClickablePointerInputNode] returned by [makeSuspendingPointerInputNode].
 */
abstract class AbstractClickableNode(
    var interactionSource: InteractionSource,
    var enabled: Boolean,
    var onClick: () -> Unit,
) : DelegatingNode(), PointerInputNode, KeyInputNode {
    /**
     * The same instance is handed to the pointer input node's constructor, so key and pointer
     * handling see one press state. The LinkedHashMap cancels key presses in the order they
     * started.
     */
    class PressTracker {
        var pendingPress: LongWrapper? = null
        val presses = LinkedHashMap<KeyCode, LongWrapper>()
        var initialOffset: Long = Offset.Zero
    }

    val pressState: PressTracker = PressTracker()

    /**
     * Every pointer callback calls makeSuspendingPointerInputNode again and forwards to the node
     * it returns. Any gesture state therefore lives in that node.
     */
    override fun onCancelPointerInput() {
        makeSuspendingPointerInputNode().onCancelPointerInput()
    }

    override fun onPointerEvent(pass: PointerEvent, bounds: DispatcherHolder, boundsSize: Long) {
        makeSuspendingPointerInputNode().pointerInputDelegate.onPointerEvent(pass, bounds, boundsSize)
    }

    override fun onDetach() {
        cancelPresses()
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean = false

    /**
     * Cancel interactions are emitted before the state is cleared, so a later key-up finds no
     * press to release.
     */
    fun cancelPresses() {
        pressState.pendingPress?.let { interactionSource.tryEmit(CancelInteraction(it)) }
        pressState.presses.values.forEach { interactionSource.tryEmit(CancelInteraction(it)) }
        pressState.pendingPress = null
        pressState.presses.clear()
    }

    fun update(
        interactionSource: InteractionSource,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        // Presses are cancelled on the old source before the swap, so it is the old source's
        // listeners that get the cancel.
        if (this.interactionSource != interactionSource) {
            cancelPresses()
            this.interactionSource = interactionSource
        }
        if (this.enabled != enabled) {
            // Only disabling cancels presses, because enabling leaves nothing in flight.
            if (!enabled) cancelPresses()
            this.enabled = enabled
        }
        this.onClick = onClick
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        val pressState = this.pressState
        // Type 2 is a key down: a confirming key starts a press
        if (enabled && KeyEventType.matches(KeyEventUtils.type(event), 2)) {
            // The upper 32 bits of the key hold the Android key code
            val keyCode = (KeyEventUtils.key(event) shr 32).toInt()
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                keyCode == KeyEvent.KEYCODE_ENTER ||
                keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
            ) {
                // A repeated key-down for a key that is already held returns false and starts no
                // second press.
                if (!pressState.presses.containsKey(KeyCode(KeyEventUtils.key(event)))) {
                    val interaction = LongWrapper(pressState.initialOffset)
                    pressState.presses[KeyCode(KeyEventUtils.key(event))] = interaction
                    // Emitting suspends, so it is launched in the node's scope while the handler
                    // returns at once.
                    nodeScope().launch {
                        interactionSource.emit(interaction)
                    }
                    return true
                }
                return false
            }
        }
        // When disabled, no event is consumed. This covers key-ups too, so presses cancelled by
        // disabling are not clicked later.
        if (!enabled) {
            return false
        }
        // Type 1 is a key up: a confirming key releases its press and clicks
        if (!KeyEventType.matches(KeyEventUtils.type(event), 1)) {
            return false
        }
        // For example, a key value of 23 shl 32 gives 23, which is KEYCODE_DPAD_CENTER.
        val keyCode = (KeyEventUtils.key(event) shr 32).toInt()
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER &&
            keyCode != KeyEvent.KEYCODE_ENTER &&
            keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER
        ) {
            return false
        }
        // A release is emitted only if this key's press was tracked. The click below still runs
        // for any confirming key-up, even when no press was recorded.
        val interaction = pressState.presses.remove(KeyCode(KeyEventUtils.key(event)))
        if (interaction != null) {
            nodeScope().launch {
                interactionSource.emit(ReleaseInteraction(interaction))
            }
        }
        onClick()
        return true
    }

    /**
     * The pointer input node that receives the pointer events of this node.
     */
    abstract fun makeSuspendingPointerInputNode(): AbstractClickablePointerInputNode
}
