/*
 * Inflates the random-tips performance layout into this LinearLayout and exposes its binding, an
 * optional Timer and an interval of 5000 as public mutable state. Nothing in this class starts or
 * cancels the timer.
 */
package com.quavora.veryable.utilities.reusable.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavora.veryable.R
import java.util.Timer
import androidx.databinding.DataBindingUtil
import unnamed.ViewRandomTipsPerformanceBinding

class VryRandomTipsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding = DataBindingUtil.inflate<ViewRandomTipsPerformanceBinding>(
        LayoutInflater.from(context),
        R.layout.view_random_tips_performance,
        this,
        true
    )

    var timer: Timer? = null
    var interval = 5000L
}
