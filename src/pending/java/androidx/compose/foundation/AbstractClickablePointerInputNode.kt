/*
 * Base of the pointer input nodes of clickable elements. Incoming pointer events are passed to a
 * suspending delegate that runs the subclass's handlePointerEvent. Subclasses call
 * runPressDetection to emit press interactions, using the PressTracker shared with
 * AbstractClickableNode. Whether a press is delayed depends on the scrollable container around the
 * node, either in Compose or in the hosting Android views.
 */
package androidx.compose.foundation

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.ModifierLocalScrollableContainer
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.coroutineScope
import unnamed.CompositionLocals
import unnamed.DelegatingNode
import unnamed.DispatcherHolder
import unnamed.InteractionSource
import unnamed.ModifierLocalNode
import unnamed.Observer3
import unnamed.PointerEvent
import unnamed.PointerInputNode
import unnamed.PressGestureScope
import unnamed.SuspendingPointerInputNode
import unnamed.SuspendingPointerInputNodeImpl
import unnamed.TimedScope

/**
 * Base of the pointer input nodes of clickable elements. Sub-classes implement
 * [handlePointerEvent]; press interactions are emitted through [runPressDetection].
 */
abstract class AbstractClickablePointerInputNode(
    var enabled: Boolean,
    var interactionSource: InteractionSource?,
    var onClick: () -> Unit,
    val pressState: AbstractClickableNode.PressTracker,
) : DelegatingNode(), ModifierLocalNode, Observer3,
    PointerInputNode {
    abstract suspend fun handlePointerEvent(pointerEvent: TimedScope)

    /**
     * Registering the delegate with delegate(it) attaches it to this node's lifecycle. The block
     * runs with the delegate's scope as receiver.
     */
    val pointerInputDelegate: SuspendingPointerInputNode =
        SuspendingPointerInputNodeImpl { handlePointerEvent(this) }.also { delegate(it) }

    override fun onCancelPointerInput() = pointerInputDelegate.onCancelPointerInput()

    override fun onPointerEvent(
        pass: PointerEvent,
        bounds: DispatcherHolder,
        boundsSize: Long,
    ) =
        pointerInputDelegate.onPointerEvent(pass, bounds, boundsSize)

    /**
     * With no interaction source, it returns at once and no press is detected or emitted.
     */
    suspend fun runPressDetection(scope: PressGestureScope, offset: Long) {
        val interactionSource = interactionSource
        if (interactionSource != null) {
            // coroutineScope does not return until every coroutine started inside pressDetection
            // has finished.
            coroutineScope {
                pressDetection(scope, offset, interactionSource, pressState, delayPressCheck)
            }
        }
    }

    val delayPressCheck: () -> Boolean = {
        // Presses are delayed inside a scrollable container, either in Compose or in the
        // Android view hierarchy that hosts it.
        var isTouch = readLocal(ModifierLocalScrollableContainer) as Boolean
        if (!isTouch) {
            // The host View is read from the composition locals, and its ancestors are walked
            // upward.
            var view = CompositionLocals.currentValueOf(this, LocalView) as View
            isTouch = false
            while (true) {
                val viewParent = view.parent
                // The walk ends at the first parent that is not a ViewGroup, such as the window's
                // root parent. If no ViewGroup along the way asks to delay, the result is false.
                if (viewParent != null && viewParent is ViewGroup) {
                    if (viewParent.shouldDelayChildPressedState()) {
                        isTouch = true
                        break
                    }
                    view = viewParent as View
                } else {
                    break
                }
            }
        }
        isTouch
    }
}
