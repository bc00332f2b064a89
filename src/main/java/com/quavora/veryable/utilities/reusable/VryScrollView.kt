/*
 * A ScrollView whose scrolling can be switched off through scrollingEnabled without changing its
 * content.
 */
package com.quavora.veryable.utilities.reusable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class VryScrollView : ScrollView {

    var scrollingEnabled = true

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When scrolling is disabled, it never takes touches away from its children.
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            // Returning false for ACTION_DOWN while disabled declines the gesture, so the view
            // receives none of its later events; all other actions go straight to ScrollView.
            MotionEvent.ACTION_DOWN ->  return scrollingEnabled && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

}
