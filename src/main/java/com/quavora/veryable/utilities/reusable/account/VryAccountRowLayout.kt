/*
 * Shows one account row (an icon, a coloured subtitle, a description and an optional chip),
 * inflated from a layout into this LinearLayout through data binding. setData copies a
 * ContactRowModel into those views and resolves each colour from a theme attribute id.
 * setDescVisibility and setupDesc change only the description afterwards.
 */
package com.quavora.veryable.utilities.reusable.account

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.quavora.veryable.R

import unnamed.ChipItemBinding
import unnamed.ContactRowModel
import unnamed.gone
import unnamed.visible

class VryAccountRowLayout : LinearLayout {
    lateinit var binding : ChipItemBinding

    /**
     * The only constructor takes attrs, so the row is built by layout inflation. attachToRoot true
     * adds the inflated children to this view, and binding is set here, before any setter can run.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_account_row, this, true
        )
    }

    fun getView() : LinearLayout {
        return binding.parentView
    }

    fun setData(data: ContactRowModel){
        binding.icon.setImageDrawable(data.leadingDrawable)

        // tintColor and headerColor hold theme attribute ids, not colours. getColor returns
        // magenta when the theme lacks the attribute, and recycle must come after the read because
        // the array cannot be used once recycled.
        val attrs = context.obtainStyledAttributes(intArrayOf(data.tintColor))
        val iconTint = ColorStateList.valueOf(attrs.getColor(0, Color.MAGENTA))
        attrs.recycle()
        binding.icon.imageTintList = iconTint

        binding.subtitle.text = data.headerText
        val subtitleAttrs = context.obtainStyledAttributes(intArrayOf(data.headerColor))
        val subtitleColor = subtitleAttrs.getColor(0, Color.MAGENTA)
        subtitleAttrs.recycle()
        binding.subtitle.setTextColor(subtitleColor)

        binding.desc.text = data.descText
        binding.desc.setTypeface(null, data.descStyle)
        binding.desc.visibility = data.descVisibility
        binding.desc.maxLines = data.descMaxLines
        // The chip is shown only when chipText is non-null; otherwise GONE removes it from the
        // layout entirely.
        if (data.chipText != null) {
            binding.chip.text = data.chipText
            binding.chip.visibility = View.VISIBLE
        } else {
            binding.chip.visibility = View.GONE
        }
        binding.executePendingBindings()
    }

    fun setDescVisibility(isVisible: Boolean) {
        if (isVisible) binding.desc.visible()
        else binding.desc.gone()
    }

    fun setupDesc(desc: String?) {
        binding.desc.text = desc
        binding.executePendingBindings()
    }
}
