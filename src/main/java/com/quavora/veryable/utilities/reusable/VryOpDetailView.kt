/*
 * Fills a detail block for an op: dates, start, latest start and end times, break hours, total
 * time, description and work week. bindDetails writes each field straight into
 * LayoutOpDetailsViewBinding. It can truncate the description with an ellipsis when given both a
 * line limit and an attendance listener.
 */
package com.quavora.veryable.utilities.reusable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.LayoutOpDetailsViewBinding
import com.quavora.veryable.models.op.Op
import unnamed.AttendanceListener
import unnamed.DateFormatter
import unnamed.EllipsisLayoutListener

class VryOpDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: LayoutOpDetailsViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_op_details_view, this, true)

    fun bindDetails(
        op: Op,
        maxLines: Int?, listener: AttendanceListener?
    ) {

        binding.run {
            dateText.text =
                DateFormatter.formatRange(op.opDate, op.endDate, true)

            startTimeText.text = op.earliestStartTimeFormattedWTZ

            // The latest start time and its label show together, and only when the op has an
            // arrival window.
            arrivalWindowLabel.visibility = if (op.isThereArrivalWindow) View.VISIBLE else View.GONE

            latestStartTimeText.text = op.latestStartTimeFormattedWTZ
            latestStartTimeText.visibility = if (op.isThereArrivalWindow) View.VISIBLE else View.GONE

            breakHoursText.text = op.breakHoursFormatted
            // An empty break-hours string hides both the value and its label.
            breakHoursText.visibility = if (op.breakHoursFormatted.isEmpty()) View.GONE else View.VISIBLE

            breakHoursLabel.visibility = if (op.breakHoursFormatted.isEmpty()) View.GONE else View.VISIBLE

            endTimeText.text = op.estimatedEndTimeFormattedWTZ

            totalTimeText.text = op.totalOpCompletionTime

            descriptionText.text = op.opDescription

            workWeekLayout.setWorkWeek(op.workWeekList)

            // Truncation needs both arguments. A global layout listener is registered so the check
            // can run after the text has been laid out. The read-more text is hidden whenever
            // either argument is null.
            if (maxLines != null && listener != null) {
                descriptionText.setMaxLines(maxLines)
                descriptionText.ellipsize = TextUtils.TruncateAt.END
                descriptionText.viewTreeObserver.addOnGlobalLayoutListener(
                    EllipsisLayoutListener(this@VryOpDetailView, listener, op))
            } else readMoreText.visibility = GONE
        }
    }
}
