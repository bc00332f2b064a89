/*
 * A LinearLayout whose touch interception is decided by its hosting context, when that context
 * implements TouchInterceptListener.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class VryLinearLayout : LinearLayout {

    interface TouchInterceptListener {
        fun shouldIntercept(): Boolean
    }

    var mListener: TouchInterceptListener? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (context is TouchInterceptListener) {
            mListener = context
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With no listener, including when the context lacks the interface, it never intercepts,
        // so touches reach the children as in a plain layout.
        val check = mListener?.shouldIntercept() ?: return false
        return check
    }

}
