/*
 * Shows a merchant's category, location, name and website as rows, filled from XML attributes at
 * construction and through setters afterwards. The location and website setters also colour their
 * value with the theme's primary text colour. They also attach a click listener built from the
 * value and this view, so those two rows act as links while category and name stay plain text.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quavora.veryable.R
import unnamed.ContactClickListener
import unnamed.LocationClickListener
import unnamed.Styleables
import unnamed.ViewMerchantBinding

class VryMerchantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: ViewMerchantBinding =
        ViewMerchantBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.VryMerchantView,
            0, 0
        )

        try {
            binding.category.content = a.getString(0) ?: ""
            binding.location.content = a.getString(1) ?: ""
            binding.website.content = a.getString(3) ?: ""
            binding.name.content = a.getString(2) ?: ""

        } finally {
            a.recycle()
        }
    }

    fun setCategory(category: String?) {
        binding.category.content = category ?: ""
    }

    fun setLocation(location: String?) {
        binding.location.content = location ?: ""
        // The colour is resolved through the row's own context, and falls back to magenta when the
        // theme lacks the attribute.
        val locationContext = binding.location.context
        val colorAttribute = locationContext.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryText))
        val color = colorAttribute.getColor(0, Color.MAGENTA)
        colorAttribute.recycle()
        binding.location.setBodyColor(ColorStateList.valueOf(color))
        binding.location.setBodyClickListener(LocationClickListener(5, location, this))
    }

    fun setName(name: String?) {
        binding.name.content = name ?: ""
    }

    fun setWebsite(website: String?) {
        binding.website.content = website ?: ""
        // Resolved through the location row's context, so both link rows take their colour from
        // the same theme.
        val locationContext = binding.location.context
        val colorAttribute = locationContext.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryText))
        val color = colorAttribute.getColor(0, Color.MAGENTA)
        colorAttribute.recycle()
        binding.website.setBodyColor(ColorStateList.valueOf(color))
        binding.website.setBodyClickListener(ContactClickListener(3, website, this))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
