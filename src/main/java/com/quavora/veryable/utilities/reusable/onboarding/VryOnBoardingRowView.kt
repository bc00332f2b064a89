package com.quavora.veryable.utilities.reusable.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.ViewOnBoardingRowBinding
import unnamed.iconForCategory
import unnamed.labelForCategory

/**
 * Wrapper that encapsulates an onboarding row.
 *
 * @see RelativeLayout
 */
class VryOnBoardingRowView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    private val binding: ViewOnBoardingRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_on_boarding_row,
        this,
        true
    )

    /**
     * Modifies data in the row when the [type] is the category of the data and the [completed] refers
     * to that specific category's status.
     */
    fun setRow(type: Int, completed: Boolean) {
        // The placeholder stays visible until the first setRow call fills the row.
        binding.placeholder.visibility = View.GONE

        binding.statusIcon.apply {
            // A completed category shows a check tinted with colorPrimaryFill, otherwise a cross
            // tinted with colorRedFill.
            if (completed) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                imageTintList = context.colorStateListFromAttr(R.attr.colorPrimaryFill)
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                imageTintList = context.colorStateListFromAttr(R.attr.colorRedFill)
            }
        }

        // type must be a category that iconForCategory and labelForCategory map to valid drawable
        // and string resources.
        val drawable = ContextCompat.getDrawable(context, type.iconForCategory())

        binding.categoryIcon.apply {
            setImageDrawable(drawable)
            imageTintList = context.colorStateListFromAttr(R.attr.colorOnSurfaces)
        }

        val title = context.getString(type.labelForCategory())
        binding.titleText.text = title

        binding.executePendingBindings()
    }

    // Resolves a theme color attribute, falling back to magenta when it is missing.
    private fun Context.colorStateListFromAttr(attrId: Int): ColorStateList {
        // Reads one attribute, so the color sits at index 0; magenta shows when the theme lacks
        // the attribute.
        val array = obtainStyledAttributes(intArrayOf(attrId))
        val color = array.getColor(0, Color.MAGENTA)
        // Recycled before returning because the color has already been copied out.
        array.recycle()
        return ColorStateList.valueOf(color)
    }
}
