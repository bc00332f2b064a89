/*
 * Times a long press itself. ACTION_DOWN posts the action to the view after the system long-press
 * timeout, and lifting or cancelling the touch before then removes it.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/** Runs the action when the view is held down for a long press; other touches pass through. */
class TouchGestureListener(private val view: View, private val action: () -> Unit) : View.OnTouchListener {
    private val longPress = Runnable { action() }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.removeCallbacks(longPress)
        }
        // Returning false leaves every event unconsumed, so the view's own click and scroll
        // handling still runs.
        return false
    }
}
