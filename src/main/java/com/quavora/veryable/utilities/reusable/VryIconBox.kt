/*
 * Shows an icon next to a text label, both read from the VryIconBox XML attributes when the view
 * is inflated.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.ViewIconBoxBinding

class VryIconBox : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater
        val binding: ViewIconBoxBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_icon_box,
            this,
            true
        )
        // With no attributes, the inflated layout keeps its own defaults. Index 0 is read as the
        // icon resource and defaults to ic_info_filled. Index 1 is the label; when it is absent,
        // getString gives null and the text is cleared. recycle comes after both reads because the
        // TypedArray must not be used once it is recycled.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.VryIconBox,
                0,
                0
            )
            val icon = typedArray.getResourceId(
                0,
                R.drawable.ic_info_filled
            )
            val text = typedArray.getString(
                1
            )
            binding.icon.setImageResource(icon)
            binding.label.text = text
            typedArray.recycle()
        }
    }

}
