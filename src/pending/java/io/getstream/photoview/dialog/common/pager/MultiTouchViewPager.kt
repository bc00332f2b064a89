/*
 * A ViewPager that keeps paging out of multi-pointer gestures and survives errors the base class
 * raises on them. With more than one pointer it never intercepts, and an IllegalArgumentException
 * from the base intercept or touch handling counts as not handled. It remembers the latest
 * disallow-intercept request and, between attach and detach, follows whether scrolling is idle
 * through a page-change callback.
 */
package io.getstream.photoview.dialog.common.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import unnamed.PageChangeCallbacks
import unnamed.addPageChangeCallbacks

public class MultiTouchViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var scrollIdle: Boolean = true
    private var disallowIntercept: Boolean = false
    private var pageStateJob: PageChangeCallbacks? = null

    public override fun onAttachedToWindow(): Unit {
        super.onAttachedToWindow()
        pageStateJob = addPageChangeCallbacks(onPageScrollStateChanged = ::onPageScrollStateChanged)
    }

    public override fun onDetachedFromWindow(): Unit {
        super.onDetachedFromWindow()
        pageStateJob?.let { removeOnPageChangeListener(it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With several pointers while interception is disallowed, the flag is lifted only for the
        // base dispatch and then restored, so disallowIntercept ends up true again.
        return if (ev.pointerCount > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false)
            val handled = super.dispatchTouchEvent(ev)
            requestDisallowInterceptTouchEvent(true)
            handled
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = if (ev.pointerCount > 1) {
        false
    } else {
        try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = try {
        super.onTouchEvent(ev)
    } catch (ex: IllegalArgumentException) {
        false
    }


    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    private fun onPageScrollStateChanged(state: Int) {
        scrollIdle = state == SCROLL_STATE_IDLE
    }

    private companion object {
        const val SCROLL_STATE_IDLE: Int = 0
    }
}
