/*
 * A pull-to-refresh layout with a theme-colored spinner that lets horizontal swipes pass to its
 * children instead of starting a refresh. The position recorded on ACTION_DOWN is compared with
 * each ACTION_MOVE to decide the direction.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavora.veryable.R
import kotlin.math.abs
import unnamed.resolveColor as resolveColorAttr

class VrySwipeLayout : SwipeRefreshLayout {

    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Read from the system so the drag threshold matches the platform's own threshold.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setColorSchemeColors(
            R.attr.colorPrimaryFill.resolveColorAttr(context),
            R.attr.colorSecondaryFill.resolveColorAttr(context)
        )
        setProgressBackgroundColorSchemeColor(R.attr.colorSurfaces.resolveColorAttr(context))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = MotionEvent.obtain(ev).x
                downY = MotionEvent.obtain(ev).y
            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = abs(ev.x - downX)
                val yDiff = abs(ev.y - downY)
                // For example, with a slop of 8, a move of 30 across and 10 down is left to the
                // children. A move of 5 across, or of 30 down, goes on to SwipeRefreshLayout.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
