/*
 * Inflates a data-bound milestone layout into itself during construction and hands it a Milestone,
 * so the layout's own expressions render the values.
 */
package com.quavora.veryable.utilities.reusable.milestone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.quavora.veryable.models.milestone.Milestone
import unnamed.MilestoneViewBinding

class VryMilestoneView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    private val binding: MilestoneViewBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_milestone_view,
            this,
            true
        )

    fun setData(milestone: Milestone) {
        binding.milestone = milestone
        // Pushes the new milestone onto the views now rather than on the next frame, so the view
        // is current before it is measured or drawn.
        binding.executePendingBindings()
    }
}
