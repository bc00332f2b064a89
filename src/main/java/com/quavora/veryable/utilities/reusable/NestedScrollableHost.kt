/*
 * Lets the single child of this frame keep a drag inside the nearest ancestor ViewPager2. The
 * pager gets the gesture back only when the swipe runs across the pager's axis, or when the child
 * cannot scroll further along it. onInterceptTouchEvent records the down point and bars parents
 * from intercepting. On each later move it compares the displacement with the touch slop and
 * toggles requestDisallowInterceptTouchEvent on the parent. Its own return value is left to
 * FrameLayout.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Distance in pixels a finger must travel before a move is treated as a drag; below it, the
     * disallow set on down stays in force.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop


    /**
     * Set on ACTION_DOWN and read on each ACTION_MOVE to get the displacement since the gesture
     * began.
     */
    var startX = 0f
    var startY = 0f

    /**
     * Walks up the parent chain on every access and yields null when no ViewPager2 encloses this
     * view, in which case touch handling is left untouched.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    /**
     * Only the first child is ever asked about scrolling; further children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    fun canScroll(delta: Float, orientation: Int): Boolean {
        // The sign is flipped so that a finger delta of +30 gives direction -1, asking whether
        // content can move back toward its start. Orientation 0 checks horizontally and 1
        // vertically; any other value throws, and no child means false.
        val direction = -delta.sign.toInt()
        return when(orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.run {
            val orientation = this.orientation
            // When the child cannot scroll either way along the pager's axis, nothing is changed
            // and the pager handles the gesture as usual.
            if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) return@run
            if (e.action == MotionEvent.ACTION_DOWN) {
                startX = e.x
                startY = e.y
                // Barring parents at once on down stops the pager from claiming the gesture before
                // any movement has been measured.
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - startX
                val dy = e.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis is halved before comparing. Example: a
                // horizontal pager with dx 40 and dy 25 gives scaledDx 20 and scaledDy 25.
                // Assuming a touch slop below 25, that counts as perpendicular, and the pager is
                // released.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when movement across the pager's axis dominates: the vertical part for
                    // a horizontal pager, the horizontal part for a vertical one.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canScroll(if (isVpHorizontal) dx else dy, orientation)) {
                            // Child can scroll, disallow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
