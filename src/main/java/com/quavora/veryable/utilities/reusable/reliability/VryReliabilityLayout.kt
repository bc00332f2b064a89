/*
 * Colors a reliability label and its check-mark badge with one color, either a parsed hex string
 * or the theme's orange text attribute, and passes that color to the inflated binding as its
 * accent. setReliability does all of the work and can be called again to restyle the view.
 */
package com.quavora.veryable.utilities.reusable.reliability

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavora.veryable.R
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import unnamed.ViewReliabilityBinding

class VryReliabilityLayout(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    private val binding: ViewReliabilityBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_reliability,
            this,
            true
        )
    }
    fun setReliability(text: String, hexColor: String?) {
        // Color.parseColor throws IllegalArgumentException on a malformed hex string, and magenta
        // shows if the theme lacks the attribute.
        val color = if (hexColor != null) {
            Color.parseColor(hexColor)
        } else {
            val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.colorOrangeText))
            val orangeText = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            orangeText
        }
        binding.reliabilityText.text = text
        binding.reliabilityText.setTextColor(color)
        binding.checkMark.setCircleBackgroundColor(color)
        binding.checkMark.setBorderColor(color)
        ContextCompat.getDrawable(context, R.drawable.ic_check)?.apply {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of ic_check.
            mutate()
            val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.colorOnColor))
            val onColor = typedArray.getColor(0, Color.MAGENTA)
            typedArray.recycle()
            setTint(onColor)
            binding.checkMark.setImageDrawable(this)
        }
        binding.accentColor = color
        binding.executePendingBindings()
    }
}
