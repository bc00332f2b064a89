/*
 * Shows an empty-state panel: a data-bound layout filled from an EmptyStateConfig, an icon tinted
 * from a theme attribute, and a refresh button shown or hidden on each setData call. Only the
 * two-argument constructor inflates the layout. A view built with the Context-only constructor
 * must have inflate called before any other member, or the lateinit binding throws.
 */
package com.quavora.veryable.utilities.reusable.nodata

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import unnamed.EmptyStateConfig
import unnamed.EmptyViewBinding
import unnamed.gone
import unnamed.visible

class VryEmptyDataView : LinearLayout {

    private lateinit var binding: EmptyViewBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context)
    }

    fun inflate(context: Context) {
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_empty_view,
            this,
            true
        )
    }

    fun hideRefreshButton() = binding.refreshButton.showLoading()

    /** The form the payouts screen calls (setData). */
    fun setup(data: EmptyStateConfig, showRefreshButton: Boolean?) = setData(data, showRefreshButton)

    /**
     * A null showRefreshButton counts as false, so the button is gone.
     */
    fun setData(data: EmptyStateConfig, showRefreshButton: Boolean?) {
        binding.data = data

        val context = binding.root.context
        val color: Int
        // Resolves the theme color named by data.iconColor; magenta is the fallback when the
        // attribute is missing from the theme.
        context.obtainStyledAttributes(intArrayOf(data.iconColor)).apply {
            color = getColor(0, Color.MAGENTA)
            recycle()
        }

        // The one resolved color becomes a tint list that uses that color in every state.
        val colorStateList = ColorStateList.valueOf(color)
        binding.icon.imageTintList = colorStateList

        if (showRefreshButton == true) {
            binding.refreshButton.visible()
            VryActionButton.configure(
                binding.refreshButton,
                this.context.getString(R.string.button_try_again),
                true
            )
        } else {
            binding.refreshButton.gone()
        }

        // Applies the config and button changes right away, so the panel is correct before its
        // next draw.
        binding.executePendingBindings()
    }

    fun showActionButton() = binding.refreshButton.hideLoading()

    /**
     * Exposes the button inside the refresh control so callers can attach their own click
     * handling; it may be null.
     */
    val actionButton: MaterialButton?
        get() {
            return binding.refreshButton.actionButton
        }
}
