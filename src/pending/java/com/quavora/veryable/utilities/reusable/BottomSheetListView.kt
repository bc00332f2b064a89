/*
 * A ListView that takes every touch stream away from its rows. On each touch event it tells its
 * parent whether it may intercept, so an enclosing container can take over depending on the list's
 * scroll position.
 */
package com.quavora.veryable.utilities.reusable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import java.util.NoSuchElementException
import unnamed.ViewGroupIterator
import unnamed.ViewGroupSequence

class BottomSheetListView(context: Context, attr: AttributeSet) :  ListView(context, attr) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // At top only when row 0 is visible and its view's top sits exactly at 0.
        val isAtTop = when {
            childCount <= 0 || firstVisiblePosition != 0 -> {
                false
            }
            else -> {
                val iterator = ViewGroupIterator(this)
                if (!iterator.hasNext()) {
                    throw NoSuchElementException("Sequence is empty.")
                }
                (iterator.next() as View).top == 0
            }

        }
        val isAtBottom = when {
            childCount <= 0 || lastVisiblePosition != 0 -> {
                false
            }
            else -> ViewGroupSequence(this).last().bottom == this.height

        }
        // With isAtTop true the argument is false, otherwise it equals childCount > 0. So a
        // scrolled list with rows bars the parent, while an empty list or one at its top lets the
        // parent intercept.
        this.parent.requestDisallowInterceptTouchEvent(
            childCount > 0 && !(isAtTop && isAtBottom) && !isAtTop
        )
        return super.onTouchEvent(event)
    }
    /**
     * Returning true for every event, down included, means the row views never receive touches
     * themselves.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
