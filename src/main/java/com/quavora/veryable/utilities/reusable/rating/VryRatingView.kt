/*
 * Shows one labelled rating as a text label, a progress bar and a formatted value, all inside a
 * data-binding layout that the constructor inflates and attaches to this LinearLayout.
 */
package com.quavora.veryable.utilities.reusable.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavora.veryable.R
import androidx.databinding.DataBindingUtil
import unnamed.ViewRatingDataBinding
import unnamed.FormatUtils

class VryRatingView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    private val binding: ViewRatingDataBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_rating_data,
            this,
            true
        )
    }

    /**
     * Example: packRate 4.49 times 20 is 89.8, which toInt truncates to progress 89.
     */
    fun showRating(packColor: String, packRate: Double) {
        binding.ratingLabel.text = packColor
        // Rating is on a 0..5 scale, the progress bar on 0..100
        binding.ratingProgress.progress = (packRate * 20).toInt()
        binding.ratingValue.text = FormatUtils.formatRating(packRate)
    }
}
