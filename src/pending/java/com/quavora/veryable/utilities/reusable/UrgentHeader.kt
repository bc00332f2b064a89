/*
 * A text view styled as an alert header. It has an orange background with rounded top corners,
 * text centered vertically and aligned to the start, and theme on-color text. A tinted error icon
 * is placed before the text unless a start drawable is already set. All styling is applied once,
 * in the constructor.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quavora.veryable.R

class UrgentHeader : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs) {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_corners_top_orange)
        gravity =
            Gravity.CENTER_VERTICAL or Gravity.START
        val textSize: Float = resources.getDimension(R.dimen.header_alert_size)
        // getDimension already returns pixels, so the size is set in pixel units to avoid scaling
        // it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTextColor(context.getThemeColor(R.attr.colorOnColor))
        // Runs after the superclass constructor has applied the XML attributes, so a start
        // drawable given in XML is kept rather than replaced by the default icon.
        if (getCompoundDrawablesRelative()[0] == null) {
            val iconDrawable: Drawable? = ContextCompat.getDrawable(
                context,
                R.drawable.ic_error_outline
            )
            // Mutated before tinting so the tint does not spread to other uses of the same
            // drawable resource.
            iconDrawable?.mutate()
            iconDrawable?.setTint(context.getThemeColor(R.attr.colorOnColor))
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
        }
        compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.drawable_padding)
        val paddingY: Int = resources.getDimensionPixelOffset(R.dimen.header_alert_vertical_padding)
        val paddingX: Int = resources.getDimensionPixelOffset(R.dimen.header_alert_horizontal_padding)
        setPaddingRelative(paddingX, paddingY, paddingX, paddingY)
    }
}
