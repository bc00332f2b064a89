/*
 * Wraps the work-week layout and passes a list of strings into its binding, whose layout renders
 * them.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.LayoutWorkWeekBinding

class VryWorkWeekLayout: LinearLayout {

    /**
     * Set in the only constructor, so it is always initialized before setWorkWeek can be called.
     */
    lateinit var binding: LayoutWorkWeekBinding

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_work_week,
            this,
            true
        )
    }

    fun setWorkWeek(list: List<String>) {
        binding.workWeekList = list
    }

}
