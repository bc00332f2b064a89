/*
 * Builds a step timeline from code. populateSteps clears the container in the binding and, for
 * each step, adds a connector bar (none before the first step) and an item made of an icon between
 * two thin bars, with an optional label below. Steps at or before currentIndex use the style's
 * done colors, icons and backgrounds, and later steps use the pending set. populateSteps stores
 * the steps and style so setProgress can rebuild with a new index. Calling setProgress before any
 * populateSteps call throws, because style is still null.
 */
package com.quavora.veryable.utilities.reusable.timeline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quavora.veryable.R
import androidx.core.content.ContextCompat as ContextDrawables
import unnamed.TimelineStep
import unnamed.TimelineStyle
import unnamed.ViewScheduleTimelineBinding
import unnamed.dpToPx
import unnamed.getThemeColor
import unnamed.generateColorStateList as getThemeColorStateList

class VryScheduleTimelineView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var binding: ViewScheduleTimelineBinding
    var steps: List<TimelineStep> = emptyList()
    var style: TimelineStyle? = null

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewScheduleTimelineBinding.inflate(
            inflater,
            this,
            true,
        )
    }

    fun setProgress(index: Int) {
        populateSteps(steps, index, style!!)
    }

    fun populateSteps(steps: List<TimelineStep>, currentIndex: Int, style: TimelineStyle) {
        // Clearing first keeps repeated calls, including each setProgress, from stacking duplicate
        // views.
        binding.steps.removeAllViews()

        this.steps = steps
        this.style = style

        steps.forEachIndexed { i, step ->
            var barColor = style.colorPending
            // colorPending and colorDone are theme attribute ids rather than colors, and are
            // resolved to colors further down.
            val barColorDone = style.colorDone

            // Connector between the previous step and this one
            if (i != 0) {
                val barLayoutWrapper = LinearLayout(getContext())
                // A width of zero with weight 1 lets the connectors share the leftover space
                // equally. The 1dp bar is centered in a wrapper 30dp tall, the same as the icon,
                // so it lines up with the icon's middle.
                val barLayoutParams = LayoutParams(dpToPx(0), dpToPx(30))
                barLayoutParams.weight = 1f
                barLayoutWrapper.orientation = HORIZONTAL
                barLayoutWrapper.layoutParams = barLayoutParams

                val barView = View(getContext())
                val barLayoutParamsInner = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1))
                barLayoutParamsInner.gravity = Gravity.CENTER
                barView.layoutParams = barLayoutParamsInner

                // The connector before step i is done when i <= currentIndex. For example,
                // currentIndex 2 colors the connectors before steps 1 and 2 as done and the one
                // before step 3 as pending.
                val typedArray = context.obtainStyledAttributes(intArrayOf(if (i > currentIndex) barColor else barColorDone))
                val barColorResId = typedArray.getColor(0, Color.MAGENTA)
                typedArray.recycle()
                barView.setBackgroundColor(barColorResId)

                barLayoutWrapper.addView(barView)

                binding.steps.addView(barLayoutWrapper)
            }

            val timelineItemLayout = LinearLayout(getContext())
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            timelineItemLayout.orientation = HORIZONTAL
            layoutParams.gravity = Gravity.CENTER
            timelineItemLayout.layoutParams = layoutParams

            val bar1 = View(getContext())
            val bar2 = View(getContext())

            // Without labels the flanking bars get no weight, so at width zero they take no space
            // and the icon stands alone.
            val barParams1 = LayoutParams(dpToPx(0), dpToPx(1))
            if (style.showLabels) {
                barParams1.weight = 1f
            }
            barParams1.gravity = Gravity.CENTER
            bar1.layoutParams = barParams1
            // bar1, added before the icon, uses colorSurfaces on the first step. On every other
            // step it matches the connector before it.
            bar1.setBackgroundColor(
                getThemeColor(
                    if (i == 0) R.attr.colorSurfaces
                    else if (i > currentIndex) barColor
                    else barColorDone,
                    context
                    ))

            val barParams2 = LayoutParams(dpToPx(0), dpToPx(1))
            if (style.showLabels) {
                barParams2.weight = 1f
            }
            barParams2.gravity = Gravity.CENTER
            bar2.layoutParams = barParams2
            // bar2 uses >=, so the current step's trailing bar is pending. With currentIndex 2,
            // step 2 is done on its leading side and pending after it, and the last step's
            // trailing bar uses colorSurfaces.
            bar2.setBackgroundColor(
                getThemeColor(
                    if (i == steps.size - 1) R.attr.colorSurfaces
                    else if (i >= currentIndex) barColor
                    else barColorDone,
                    context
            ))

            val icon = ImageView(getContext())
            icon.layoutParams = LayoutParams(dpToPx(30), dpToPx(30))
            icon.setPadding(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(6))
            // A step counts as done when i <= currentIndex, so the current step shows the done
            // icon, tint and background. A currentIndex of -1 leaves every step pending, and an
            // index past the end marks every step done.
            icon.setImageResource(if (i <= currentIndex) step.doneIcon else step.pendingIcon)
            icon.imageTintList = getThemeColorStateList(if (i <= currentIndex) style.tintDone else style.tintPending, context)
            icon.background = ContextDrawables.getDrawable(getContext(), if (i <= currentIndex) style.iconBackgroundDone else style.iconBackgroundPending)

            timelineItemLayout.addView(bar1)
            timelineItemLayout.addView(icon)
            timelineItemLayout.addView(bar2)

            val labelView = TextView(getContext())
            val labelParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            labelParams.gravity = Gravity.CENTER
            labelView.textAlignment = TEXT_ALIGNMENT_CENTER
            labelParams.setMargins(dpToPx(8), dpToPx(4), dpToPx(8), 0)
            labelView.layoutParams = labelParams
            labelView.setTextAppearance(R.style.FinePrint)
            labelView.text = step.label
            labelView.setTextColor(
                getThemeColor(
                    if (i <= currentIndex) style.textColorDone else style.textColorPending,
                    context
            ))

            val labelLayout = LinearLayout(getContext())
            labelLayout.orientation = VERTICAL
            val labelLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            labelLayoutParams.gravity = Gravity.CENTER_VERTICAL
            labelLayout.minimumWidth = dpToPx(30)
            labelLayout.layoutParams = labelLayoutParams
            labelLayout.addView(timelineItemLayout)
            // The label view is always built but is added only when showLabels is set.
            if (style.showLabels) labelLayout.addView(labelView)

            binding.steps.addView(labelLayout)
        }
    }
}
